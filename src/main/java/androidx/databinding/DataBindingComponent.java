package androidx.databinding;

/**
 * The app's binding component. No layout of this module uses an instance binding adapter, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
