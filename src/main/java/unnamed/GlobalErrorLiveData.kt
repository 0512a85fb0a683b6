package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app-wide error channel: BaseActivity observes it and shows each published error. Errors may
 * be published from any thread. Each error reaches only the observers active when it is published;
 * one that starts observing later, or comes back to the front later, is not handed it again.
 */
class GlobalErrorLiveData : MutableLiveData<Any?>() {

    private var publishing = false

    override fun setValue(value: Any?) {
        val wasPublishing = publishing
        publishing = true
        try {
            super.setValue(value)
        } finally {
            publishing = wasPublishing
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        super.observe(owner) { if (publishing) observer.onChanged(it) }
    }

    /**
     * Publishes an error state to every observer.
     */
    fun publish(errorState: Any?) {
        Handler(Looper.getMainLooper()).post { setValue(errorState) }
    }

    companion object {
        @JvmField
        val instance = GlobalErrorLiveData()
    }
}
