/*
 * Extension that creates a ThrottledCoroutine launching its jobs in the receiver scope.
 */
@file:JvmName("ThrottledCoroutineKt")

package com.ixvano.host.shared.threading

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.throttle(): ThrottledCoroutine {
    return ThrottledCoroutine(this)
}
