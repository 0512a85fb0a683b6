package com.ixvano.host.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import unnamed.E70
import unnamed.H70
import unnamed.ME
import unnamed.cK
import unnamed.iF
import unnamed.iI
import unnamed.ip

fun <T> cK<T>.default(initialValue: T) = apply {
    postValue(initialValue)
}

/**
 * One observer serves every dependency. It ignores the emitted item and calls mapper, so mapper
 * must read the sources itself.
 */
fun <T> dependantLiveData(vararg dependencies: iF<Any>, mapper: () -> T): iI<T> =
    iI<T>().apply {
        val observer = Observer<Any> {
            value = mapper()
        }
        dependencies.forEach { liveData ->
            addSource(liveData, observer)
        }
    }

/**
 * Scoped to the activity's viewModelStore, not the fragment's. requireActivity throws when the
 * fragment is detached.
 */
inline fun <reified T : E70> Fragment.getViewModel(viewModelFactory: H70): T = requireActivity().let {
    ip(it.viewModelStore,
        viewModelFactory,
        it.defaultViewModelCreationExtras)
}.get(T::class.java)

inline fun <reified T : E70> Fragment.withViewModel(viewModelFactory: H70, body: T.() -> Unit): T =
    getViewModel<T>(viewModelFactory).apply(body)

inline fun <reified T : E70> FragmentActivity.getViewModel(viewModelFactory: H70): T =
    ip(viewModelStore, viewModelFactory, defaultViewModelCreationExtras).get(T::class.java)

inline fun <reified T : E70> FragmentActivity.withViewModel(
    viewModelFactory: H70,
    body: T.() -> Unit
): T = getViewModel<T>(viewModelFactory).apply(body)

fun <T, L : iF<T>> ME.observe(liveData: L, body: T.() -> Unit) =
    liveData.observe(this, Observer(body))

inline fun cK<Boolean>.toggle() {
    // A null value counts as false, so the first toggle yields true.
    value = !(value ?: false)
}
