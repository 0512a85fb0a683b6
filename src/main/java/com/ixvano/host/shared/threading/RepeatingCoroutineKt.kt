/*
 * Extension that wraps the receiver scope in a RepeatingCoroutine; nothing runs until start is
 * called.
 */
@file:JvmName("RepeatingCoroutineKt")

package com.ixvano.host.shared.threading

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.repeat(
        delayMillis: Long,
        fn: suspend () -> Unit
): RepeatingCoroutine {
    return RepeatingCoroutine(this, delayMillis, fn)
}
