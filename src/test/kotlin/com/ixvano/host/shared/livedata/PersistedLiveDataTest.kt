/*
 * Checks PersistedLiveData against Storage. A new instance starts from the stored value or from
 * the default it is given. Setting value writes it under the instance's key. restoreValue reads
 * storage back into an existing instance.
 */
package com.ixvano.host.shared.livedata

import com.ixvano.host.shared.Storage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * PersistedLiveData keeps its value in the shared preferences storage, so a value set through the
 * badge printing switch is what Storage.shouldAutoPrintBadge reads for the same event.
 */
@RunWith(RobolectricTestRunner::class)
class PersistedLiveDataTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startsWithTheDefaultAndKeepsWhatIsSet() {
        Storage.currentEventId = 12L
        // The key is event id 12 joined to the setting name, the same key
        // Storage.shouldAutoPrintBadge reads while currentEventId is 12.
        val autoPrint = PersistedLiveData("12:prefs_auto_print_badge", true)
        assertEquals(true, autoPrint.value)
        assertTrue(Storage.shouldAutoPrintBadge)

        autoPrint.value = false

        assertFalse(Storage.shouldAutoPrintBadge)
        assertEquals(false, PersistedLiveData("12:prefs_auto_print_badge", true).value)
    }

    @Test
    fun valuesAreKeptPerKey() {
        persistedLiveDataOf("1:label", "first").value = "changed"

        assertEquals("changed", persistedLiveDataOf("1:label", "first").value)
        // A key never written gives the default, so another event's value does not leak across.
        assertEquals("first", persistedLiveDataOf("2:label", "first").value)
    }

    @Test
    fun restoreValueReloadsTheStoredValue() {
        val count = PersistedLiveData("copies", 1)
        PersistedLiveData("copies", 1).value = 3
        // The first instance keeps its own value until restoreValue; a write through another
        // instance does not reach it by itself.
        assertEquals(1, count.value)

        count.restoreValue()

        assertEquals(3, count.value)
    }
}
