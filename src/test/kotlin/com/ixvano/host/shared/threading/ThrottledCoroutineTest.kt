/*
 * Makes three debounce calls with a 200 ms delay back to back; only the last block should run, and
 * joining the job it returns waits for that run.
 */
package com.ixvano.host.shared.threading

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ThrottledCoroutineTest {
    @Test
    fun debounceRunsOnlyTheLastCallWithinTheDelay() = runBlocking {
        val throttled = ThrottledCoroutine(this)
        val ran = mutableListOf<String>()

        throttled.debounce(200) { ran += "a" }
        throttled.debounce(200) { ran += "ab" }
        throttled.debounce(200) { ran += "abc" }.join()

        assertEquals(listOf("abc"), ran)
    }
}
