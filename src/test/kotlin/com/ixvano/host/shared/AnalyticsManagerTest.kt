package com.ixvano.host.shared

import com.heapanalytics.android.Heap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Tracked events reach analytics with every property value as text; the feedback events send the
 * texts of their string resources, not the resource ids.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun propertyValuesAreSentAsText() {
        AnalyticsManager.track("Guest Checked In", "event_id" to 42L, "email" to null, "vip" to true)

        val event = Heap.trackedEvents.last()
        assertEquals("Guest Checked In", event.name)
        assertEquals(mapOf("event_id" to "42", "email" to "", "vip" to "true"), event.properties)
    }

    @Test
    fun feedbackEventsSendTheTexts() {
        AnalyticsManager.trackUserFeedbackPositive()

        val event = Heap.trackedEvents.last()
        assertEquals("User Feedback", event.name)
        assertEquals("App Store", event.properties["Feedback Returned Via"])
    }
}
