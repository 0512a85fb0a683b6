package com.ixvano.host.shared.livedata

import unnamed.cK

/**
 * create() is the only way to build one, and it returns the base type.
 */
class MutableAbsentLiveData<T> private constructor() : cK<T>() {

    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): cK<T> {
            return MutableAbsentLiveData()
        }
    }
}
