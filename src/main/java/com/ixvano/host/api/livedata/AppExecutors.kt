/*
 * Every caller shares one lazily built instance: getInstance reads the volatile field, then
 * rechecks it under the lock, so racing first calls still create a single executor.
 */
package com.ixvano.host.api.livedata

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Process-wide executors; disk work runs on one background thread.
 */
class AppExecutors private constructor(private val diskIO: Executor) {

    fun diskIO(): Executor = diskIO

    companion object {
        @Volatile
        private var instance: AppExecutors? = null

        @JvmStatic
        fun getInstance(): AppExecutors =
            instance ?: synchronized(this) {
                instance ?: AppExecutors(Executors.newSingleThreadExecutor()).also { instance = it }
            }
    }
}
