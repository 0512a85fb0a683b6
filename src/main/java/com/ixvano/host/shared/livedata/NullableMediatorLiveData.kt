package com.ixvano.host.shared.livedata

import androidx.lifecycle.MediatorLiveData

/**
 * LiveData that allows for explicitly clearing values to null.
 */
class NullableMediatorLiveData<T> : MediatorLiveData<T>() {

    /**
     * Uses the base setter directly, bypassing any override here.
     */
    fun clearValue() {
        super.setValue(null)
    }
}
