/*
 * Times a suspend call made on an ApiService and reports the elapsed milliseconds to analytics, on
 * the main dispatcher, under the given name. Tracking finishes before the result is returned, and
 * nothing is tracked if the call throws.
 */
package com.ixvano.host.extensions

import com.ixvano.host.api.service.ApiService
import com.ixvano.host.shared.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T : Any> trackingLatency(
    api: ApiService,
    name: String,
    block: suspend ApiService.() -> T
): T {

    val start = System.currentTimeMillis()
    val result = api.block()
    val elapsedMillis = System.currentTimeMillis() - start

    withContext(Dispatchers.Main) {
        AnalyticsManager.track(
            "Network Latency",
            "methodName" to name,
            "elapsedMillis" to elapsedMillis
        )
    }

    return result
}
