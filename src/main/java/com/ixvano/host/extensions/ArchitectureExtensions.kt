/*
 * Helpers for LiveData and for obtaining ViewModels from the activity's store, plus a
 * lifecycle-bound observe shortcut.
 */
package com.ixvano.host.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * postValue hands the value to the main thread later, so straight after this call value may still
 * be null.
 */
fun <T> MutableLiveData<T>.default(initialValue: T) = apply {
    postValue(initialValue)
}

/**
 * Whenever any dependency emits, the emitted value is ignored and mapper() is rerun; mapper must
 * read the dependencies itself. Sources are only observed while the mediator itself has active
 * observers.
 */
fun <T> dependantLiveData(vararg dependencies: LiveData<Any>, mapper: () -> T): MediatorLiveData<T> =
    MediatorLiveData<T>().apply {
        val observer = Observer<Any> {
            value = mapper()
        }
        dependencies.forEach { liveData ->
            addSource(liveData, observer)
        }
    }

/**
 * The store belongs to the host activity, so all fragments of one activity share a single instance
 * per ViewModel class.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory): T = requireActivity().let {
    ViewModelProvider(it.viewModelStore,
        viewModelFactory,
        it.defaultViewModelCreationExtras)
}.get(T::class.java)

inline fun <reified T : ViewModel> Fragment.withViewModel(viewModelFactory: ViewModelProvider.Factory, body: T.() -> Unit): T =
    getViewModel<T>(viewModelFactory).apply(body)

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(viewModelFactory: ViewModelProvider.Factory): T =
    ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras).get(T::class.java)

inline fun <reified T : ViewModel> FragmentActivity.withViewModel(
    viewModelFactory: ViewModelProvider.Factory,
    body: T.() -> Unit
): T = getViewModel<T>(viewModelFactory).apply(body)

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: T.() -> Unit) =
    liveData.observe(this, Observer(body))

/**
 * An unset value counts as false, so the first toggle yields true.
 */
inline fun MutableLiveData<Boolean>.toggle() {
    value = !(value ?: false)
}
