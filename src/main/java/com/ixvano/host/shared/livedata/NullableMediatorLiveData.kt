package com.ixvano.host.shared.livedata

import unnamed.iI

/**
 * LiveData that allows for explicitly clearing values to null.
 */
class NullableMediatorLiveData<T> : iI<T>() {

    /**
     * Uses the base setter directly, bypassing any override here.
     */
    fun clearValue() {
        super.setValue(null)
    }
}
