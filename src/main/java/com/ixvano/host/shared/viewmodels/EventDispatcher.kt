/*
 * Holds the latest view model event as observable LiveData, or null once it is consumed. Each
 * observer handles only one event type and may clear the event afterwards.
 */
package com.ixvano.host.shared.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class EventDispatcher : LiveData<IViewModelEvents?>() {
    fun consume() = internalSetValue(null)
    /**
     * Setting the value throws off the main thread, so that case falls back to postValue.
     */
    fun dispatch(events: IViewModelEvents?) = try {
        value = events
    } catch (ignore: Exception) {
        postValue(events)
    }

    fun internalSetValue(events: IViewModelEvents?) {
        value = events
    }

    inline fun <reified T : IViewModelEvents> observeEventDispatcher(
        owner: LifecycleOwner,
        autoConsumeEvents: Boolean = false,
        crossinline handleEvent: (T) -> Unit,
    ) {
        observe(owner) { events ->
            // Only events of the requested type reach the handler
            if (events is T) {
                handleEvent(events)
                if (autoConsumeEvents) consume()
            }
        }
    }

}
