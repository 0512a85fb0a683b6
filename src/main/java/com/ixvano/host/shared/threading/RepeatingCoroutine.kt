/*
 * Runs a suspend callback over and over in the given scope, waiting delayMillis after each run.
 * start launches at most one loop under a lock on this object, and stop cancels it and clears the
 * job so a later start can launch a fresh loop.
 */
package com.ixvano.host.shared.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RepeatingCoroutine(
        private val scope: CoroutineScope,
        val delayMillis: Long,
        val callback: suspend () -> Unit
) {
    private var job: Job? = null

    fun start(immediate: Boolean = true) {
        synchronized(this) {
            if (job == null) {
                job = startJob(immediate)
            }
        }
    }

    private fun startJob(immediate: Boolean = true) = scope.launch {
        // With immediate false the first run also waits one delay: for 500 ms, the first callback
        // runs at about 500 ms instead of at once.
        if (!immediate) delay(delayMillis)
        // Keep running until the launched job is no longer active
        while (coroutineContext[Job]?.isActive != false) {
            callback()
            delay(delayMillis)
        }
    }

    fun stop() {
        synchronized(this) {
            job?.cancel()
            job = null
        }
    }
}
