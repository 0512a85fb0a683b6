/*
 * Runs block in an async on Dispatchers.Default, then reports its duration to analytics on the
 * main dispatcher before the Deferred completes with the result. runGcAndFinalization launches a
 * coroutine that waits 10 ms and then requests garbage collection and finalization.
 */
package com.ixvano.host.extensions

import com.ixvano.host.shared.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

inline fun <T> CoroutineScope.asyncTrackNetworkLatency(
    name: String,
    crossinline block: suspend CoroutineScope.() -> T
) = async(Dispatchers.Default) {
    val start = System.currentTimeMillis()
    val result = block()
    val elapsedMillis = System.currentTimeMillis() - start

    withContext(Dispatchers.Main) {
        AnalyticsManager.track(
            "Network Latency",
            "methodName" to name,
            "elapsedMillis" to elapsedMillis
        )
    }

    result
}


/**
 * System.gc and runFinalization are requests; the runtime decides whether anything actually runs.
 */
fun GlobalScope.runGcAndFinalization() = launch {
    delay(10)
    System.gc()
    System.runFinalization()
}
