/*
 * A MutableLiveData that posts null when it is created, so observers receive a null value even
 * before anything else is set.
 */
package com.ixvano.host.shared.livedata

import androidx.lifecycle.MutableLiveData

class MutableAbsentLiveData<T> private constructor() : MutableLiveData<T>() {

    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): MutableLiveData<T> {
            return MutableAbsentLiveData()
        }
    }
}
