/*
 * Debounces work. Each debounce call cancels the job launched by the previous call, then launches
 * a new one that waits delayMillis before running fn. Of a burst of calls spaced closer than the
 * delay, only the last one's fn runs.
 */
package com.ixvano.host.shared.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottledCoroutine(private val scope: CoroutineScope) {
    private var job: Job? = null

    fun debounce(
            delayMillis: Long,
            fn: suspend () -> Unit
    ): Job {
        if (job?.isCancelled != true) {
            job?.children?.forEach { it.cancel() }
            job?.cancel()
        }
        job = scope.launch {
            delay(delayMillis)
            fn()
        }
        return job!!
    }

}
