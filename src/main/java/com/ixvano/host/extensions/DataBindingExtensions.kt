/*
 * Wraps common Android pieces behind short top-level helpers: LiveData factories that seed an
 * initial value, mediator helpers that recompute from several sources, an EditText keyboard-action
 * hook, a data-binding adapter that loads a round avatar with Coil, and resource lookups through
 * App.instance. Each factory either sets its first value at once or posts it, so with post the
 * value shows up later on the main thread.
 */
package com.ixvano.host.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.shared.livedata.NullableMediatorLiveData

fun <T> mutableLiveDataOf(
    value: T?,
    default: T? = null,
    post: Boolean = false
): MutableLiveData<T> = MutableLiveData<T>().also { mld ->
    if (post) mld.postValue(value ?: default) else mld.value = value ?: default
}

fun <T> mutableLiveDataOfNullable(
    value: T?,
    default: T? = null,
    post: Boolean = false
): MutableLiveData<T?> = MutableLiveData<T?>().also { mld ->
    if (post) mld.postValue(value ?: default) else mld.value = value ?: default
}

fun <T> dependantLiveData(
    dependencies: Array<LiveData<T>>,
    mapper: () -> T
): MediatorLiveData<T> = MediatorLiveData<T>().apply {
    // The emitted value is ignored, and mapper is rerun whenever any dependency changes, so it
    // must read its own inputs. MediatorLiveData only listens to its sources while it has an
    // active observer.
    val onChanged = Observer<T> { value = mapper() }
    dependencies.forEach { addSource(it, onChanged) }
}

/**
 * Every source gets the same callback, which receives that source's value rather than the
 * mediator's.
 */
fun <T, S> MediatorLiveData<T>.addSources(
    vararg sources: LiveData<S>,
    onChanged: (S?) -> Unit
) = sources.forEach { addSource(it, onChanged) }

fun <T> liveDataOf(
    value: T?,
    default: T? = null,
    post: Boolean = false
): LiveData<T> = MutableLiveData<T>().also { mld ->
    if (post) mld.postValue(value ?: default) else mld.value = value ?: default
}

fun <T> liveDataOfNullable(
    value: T?,
    default: T? = null,
    post: Boolean = false
): LiveData<T?> = MutableLiveData<T?>().also { mld ->
    if (post) mld.postValue(value ?: default) else mld.value = value ?: default
}

fun <T> mediatorLiveDataOf(
    value: T?,
    default: T? = null,
    post: Boolean = false,
    fn: MediatorLiveData<T>.() -> Unit
): MediatorLiveData<T> = MediatorLiveData<T>().also { mld ->
    if (post) mld.postValue(value ?: default) else mld.value = value ?: default
    // fn runs right after seeding, so with post the seeded value may not yet be visible inside fn.
    fn(mld)
}

fun <T> mediatorLiveDataOfNullable(
    value: T?,
    default: T? = null,
    post: Boolean = false,
    fn: NullableMediatorLiveData<T>.() -> Unit
): NullableMediatorLiveData<T> = NullableMediatorLiveData<T>().also { mld ->
    if (post) mld.postValue(value ?: default) else mld.value = value ?: default
    fn(mld)
}

// Runs the action when the keyboard's GO, SEND or DONE action is triggered.
fun EditText.onEditorEnterAction(onEnter: (() -> Unit)?) {
    // A null action removes any listener that was set earlier.
    onEnter?.let { enterAction ->
        setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true marks these actions as handled. Other actions return false and
                // keep their default handling.
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_DONE -> true.also { enterAction() }
                else -> false
            }
        }
    } ?: run { setOnEditorActionListener(null) }
}

/**
 * Lets layouts bind a String URL to android:src. A null or blank value leaves the view as it is.
 */
@BindingAdapter("android:src")
fun setAvatar(iv: ImageView, uri: String?) {
    uri?.takeUnless { it.isBlank() }?.let { url ->
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        if (url.isBlank()) iv.context.imageLoader.enqueue(ImageRequest.Builder(iv.context).apply {
            data(R.color.white)
            target(iv)
            crossfade(true)
            transformations(CircleCropTransformation())
        }.build()) else iv.context.imageLoader.enqueue(ImageRequest.Builder(iv.context).apply {
            data(url)
            target(iv)
            crossfade(true)
            // Shown, circle-cropped, when the URL fails to load.
            error(R.drawable.zzz_account)
            transformations(CircleCropTransformation())
        }.build())
    }
}

/**
 * params are used as format arguments for the string. Every lookup here needs App.instance to be
 * set.
 */
fun getString(@StringRes resId: Int, vararg params: Any): String =
    App.instance.getString(resId, *params)

fun getString(@StringRes resId: Int): String = App.instance.getString(resId)
fun getStringArray(@ArrayRes resId: Int): Array<String> = App.instance.resources.getStringArray(resId)
fun getColor(@ColorRes color: Int) =
    ContextCompat.getColor(App.instance.applicationContext, color)
