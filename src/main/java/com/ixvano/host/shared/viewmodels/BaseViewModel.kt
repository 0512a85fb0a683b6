/*
 * Gives view models shared error and loading state, a derived hasError flag, a readiness flag and
 * a one-slot event channel. Registered sources or subclasses feed error and loading, and ready
 * turns true only when loading is not true and error is blank. observeError hands each non-blank
 * message to the caller once, and events reach observers filtered by type, who can clear the slot
 * afterwards.
 */
package com.ixvano.host.shared.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ixvano.host.shared.livedata.NullableMediatorLiveData
import androidx.lifecycle.MediatorLiveData

abstract class BaseViewModel : ViewModel() {

    open var error: NullableMediatorLiveData<String?> = NullableMediatorLiveData<String?>().apply {
        this.value = null
    }

    open var loading = MediatorLiveData<Boolean>().apply {
        this.value = false
    }


    open val eventDispatcher = EventDispatcher()


    open val hasError = MediatorLiveData<Boolean>().apply {
        addSource(error) {
            // Posted rather than set, so hasError catches up with error only after the main thread
            // runs the posted value.
            postValue(!it.isNullOrBlank())
        }
        value = false
    }

    /**
     * Lazy, so the sources are attached only on first access, and ready stays false until
     * something reads it.
     */
    open val ready: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(loading) {
                postValue(checkIfReady())
            }
            addSource(error) {
                postValue(checkIfReady())
            }
            value = false
        }
    }


    private fun checkIfReady(): Boolean = try {
        loading.value != true && error.value.isNullOrBlank()
    } catch (e: Exception) {
        false
    }

    fun consumeEventDispatcher() {
        eventDispatcher.dispatch(null)
    }

    fun <T : IViewModelEvents> dispatchEvent(event: T) {
        eventDispatcher.dispatch(event)
    }

    fun observeError(activity: LifecycleOwner, handleError: (String) -> Unit) {
        error.observe(activity) {
            if (!it.isNullOrBlank()) {
                handleError(it)
                // Clearing after handling keeps the same message from being handled again and
                // turns hasError back to false.
                error.value = null
            }
        }
    }


    inline fun <reified T : IViewModelEvents> observeEventDispatcher(
        owner: LifecycleOwner,
        autoConsumeEvents: Boolean = false,
        crossinline handleEvent: (T) -> Unit,
    ) {
        eventDispatcher.observe(owner) { events ->
            // Only events of the requested type reach the handler
            if (events is T) {
                handleEvent(events)
                if (autoConsumeEvents) consumeEventDispatcher()
            }
        }
    }


}
