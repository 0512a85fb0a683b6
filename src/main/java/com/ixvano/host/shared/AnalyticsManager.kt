/*
 * Sends app analytics events and user identity to Heap through one singleton. Each public tracking
 * method picks a fixed event name and builds key/value pairs, then calls the vararg track. That
 * method copies the pairs into an insertion-ordered map and passes it to the map-based track,
 * which turns every value into a string and calls Heap.track. initAnalyticsWithSingleton is the
 * only place here that calls Heap.init. Heap failures are mostly logged and dropped. ThreadDeath
 * always propagates, and IllegalArgumentException propagates from track and from the
 * user-properties step of identify.
 */
package com.ixvano.host.shared

import android.content.Context
import com.heapanalytics.android.Heap
import com.ixvano.host.R
import com.ixvano.host.extensions.string
import com.ixvano.host.extensions.toastGlobal
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.events.Event
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.logging.AppLog

object AnalyticsManager {
    fun scanButtonTapped() {
    }

    fun scannerWasDismissed() {
    }

    fun scannerWasOpened() {
    }

    fun trackAppRatingPrompt() {
        // A null argument cannot match the vararg of non-null pairs, so it resolves to the map
        // overload and the event goes out with no properties.
        track(
            "App Rating Prompt: Don't Leave Rating/Feedback Selected", null
        )
    }

    fun trackBadgePrintError(e: Throwable?, task: PrintTask) {
        trackBadgePrint(true, e, task)
    }

    fun trackBadgePrintSuccess(task: PrintTask) {
        trackBadgePrint(false, null, task)
    }

    private fun trackBadgePrint(isError: Boolean, e: Throwable?, task: PrintTask) {
        // The error and success paths share this method and differ only in the event name and in
        // the fourth property.
        val event = if (isError) {
            ANALYTICS_BADGE_PRINT_ERROR
        } else {
            ANALYTICS_BADGE_PRINT_SUCCESS
        }

        // On failure the fourth property is the error message, or "UNKNOWN" when the throwable or
        // its message is null. On success it is the task's QR flag, which track sends as the text
        // "true" or "false".
        val outcome = if (isError) {
            Pair(
                ANALYTICS_KEY_ERROR,
                e?.message ?: ANALYTICS_UNKNOWN,
            )
        } else {
            Pair(
                ANALYTICS_KEY_QR_CODE_ADDED,
                task.qrCodeAdded,
            )
        }

        // The event id, print source description and printer summary are sent for both outcomes,
        // so the two event types can be compared side by side.
        track(
            event,
            ANALYTICS_KEY_EVENT_ID to Storage.currentEventId.toString(),
            ANALYTICS_KEY_LOCATION to task.source.description,
            ANALYTICS_KEY_PRINTER to task.printerSummary,
            outcome,
        )
    }

    /**
     * The suppression covers capitalize, which the standard library has deprecated.
     */
    @Suppress("DEPRECATION")
    fun trackEventsFilterSelected(selectedFilter: String?) {
        // For example, "UPCOMING" becomes "Upcoming Events". A null filter makes the safe calls
        // yield null, which the template prints, giving "null Events".
        track(
            "Events Filter Selected",
            "selected_filter" to "${selectedFilter?.lowercase()?.capitalize()} Events"
        )
    }

    fun trackEventsListEventSelected(eventId: Long?) {
        track(
            "Event selected",
            "event_id" to eventId,
        )
    }

    fun trackEventsListSearchTapped() {
        track("Events Searched", null)
    }

    /**
     * A null event id is sent as -1 instead of an empty string.
     */
    fun trackGuestSearchTapped(eventId: Long?) {
        track(
            "Guest List Search Tapped",
            "event_id" to (eventId ?: -1L),
            "location" to "Guest List View Controller"
        )
    }

    fun trackGuestCheckedIn(event: Event?, checkInOrigin: String, checkInMethod: String) {
        trackGuestCheckedInOrOut(event, checkInOrigin, checkInMethod, true)
    }

    fun trackGuestCheckedOut(event: Event?, checkInOrigin: String, checkInMethod: String) {
        trackGuestCheckedInOrOut(event, checkInOrigin, checkInMethod, false)
    }

    @Suppress("SpellCheckingInspection")
    private fun trackGuestCheckedInOrOut(
        event: Event?,
        checkInOrigin: String,
        checkInMethod: String,
        isCheckedIn: Boolean,
    ) {
        // Check-out is reported under the undo-check-in event name, not under a separate check-out
        // name.
        val trackingEventName =
            if (isCheckedIn) {
                ANALYTICS_GUEST_CHECK_IN_EVENT
            } else {
                ANALYTICS_GUEST_UNDO_CHECK_IN_EVENT
            }

        // The lazy array is built once, when it is spread into track below. Null event ids or RSVP
        // methods end up as empty strings after track converts them.
        val trackingEvents by lazy {
            arrayOf<Pair<String, Any?>>(
                "app" to "Android",
                "event_id" to event?.id,
                "location" to checkInOrigin,
                "method" to checkInMethod,
                "event_type" to event?.eventSetting?.rsvpMethod
            )
        }

        track(trackingEventName, *trackingEvents)
    }

    fun guestDetailsViewed() {
        track(
            "Profile Card Viewed",
            "event_id" to Storage.currentEventId,
            "location" to "Guest List View Controller",
            "method" to "Guest List",
        )
    }

    fun trackNotesEdited() {
        track(
            "Note Edited",
            "event_id" to Storage.currentEventId
        )
    }

    fun trackQuickAddTapped() {
        track("Quick Add Tapped", "location" to "Guest List View Controller")
    }

    fun trackQuickAddGuestRegistered(email: String?) {
        track(
            "New Guest Registered",
            "event_id" to Storage.currentEventId,
            "location" to "Quick Registration",
            "form_type" to "Default Native",
            "email" to email
        )
    }

    fun trackKioskPasswordSet(eventId: Long?) {
        track(
            "Password Set On Kiosk",
            "event_id" to eventId
        )
    }

    fun trackKioskLaunched(eventId: Long?) {
        track("Kiosk Mode Launched", "event_id" to eventId)
    }

    fun trackKioskTabOpened(eventId: Long?) {
        track("Kiosk Tab Opened", "event_id" to eventId)
    }

    fun trackStatusCountsTapped(eventId: Long?) {
        track("Status Counts Tapped", "event_id" to eventId)
    }

    fun trackKioskNewGuestRegistered(eventId: Long?, guest: Guest?) {
        track(
            "New Guest Registered",
            "event_id" to eventId,
            "location" to "Kiosk Mode",
            "form_type" to "Mobile Web",
            "email" to guest?.contact?.primaryEmail
        )
    }

    /**
     * All five feedback methods use the same event name and differ only in their property values,
     * read from string resources when called. Positive rating feedback is marked as returned via
     * the app store, and negative feedback via email.
     */
    fun trackUserFeedbackPositive() {
        track(
            "User Feedback",
            "Feedback Solicit Method" to R.string.analytics_feedback_solicit_method_app_rating.string,
            "Feedback Returned Via" to R.string.analytics_app_store.string
        )
    }

    fun trackUserFeedbackNegative() {
        track(
            "User Feedback",
            "Feedback Solicit Method" to R.string.analytics_feedback_solicit_method_app_rating.string,
            "Feedback Returned Via" to R.string.analytics_email.string
        )
    }

    fun trackUserShareFeedback() {
        track(
            "User Feedback",
            "Feedback Solicit Method" to R.string.analytics_feedback_solicit_method_email_link.string,
            "Feedback Returned Via" to R.string.analytics_email.string
        )
    }

    /**
     * The Boolean is sent as the text "true" or "false", because track stringifies every value.
     */
    fun trackUserEnjoyingAppPositive() {
        track(
            "User Feedback",
            "Feedback Solicit Method" to R.string.analytics_feedback_solicit_method_app_rating.string,
            "User Is Enjoying App" to true
        )
    }

    fun trackUserEnjoyingAppNegative() {
        track(
            "User Feedback",
            "Feedback Solicit Method" to R.string.analytics_feedback_solicit_method_app_rating.string,
            "User Is Enjoying App" to false
        )
    }

    fun initAnalyticsWithSingleton(applicationContext: Context) {
        // With a blank key, Heap.init is never called. The error is logged and shown as a toast,
        // and later Heap calls still run against an uninitialised SDK.
        if (ANALYTICS_HEAP_KEY.isBlank()) {
            AppLog.error("Heap key must not be empty")
            toastGlobal("ERROR 2444ac89-6e09-4660-aa7e-6326c83801dc")
            return
        }

        try {
            Heap.init(applicationContext, ANALYTICS_HEAP_KEY)
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: Throwable) {
            // The safe cast passes null for Errors, so those are logged without their throwable.
            AppLog.error("AnalyticsManager: Heap call failed", e as? Exception)
        }
    }

    @Suppress("SwallowedException")
    fun identify(identity: String, keyValuePairs: Map<String, Any?>? = null) {
        // Values are flattened to strings in map order, with null becoming an empty string. For
        // example, 7L becomes "7".
        val properties = LinkedHashMap<String, String>()
        keyValuePairs?.forEach { (key, value) ->
            if (value == null) {
                properties[key] = ""
            } else {
                properties[key] = if (value is String) value else value.toString()
            }
        }

        // Only IllegalArgumentException escapes here. Any other failure while adding properties is
        // ignored, so Heap.identify below still runs.
        try {
            Heap.addUserProperties(properties)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: Exception) {
            // Failing to set user properties is ignored so identification still runs
        }

        try {
            Heap.identify(identity)
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: Throwable) {
            AppLog.error("AnalyticsManager: Heap call failed", e as? Exception)
        }
    }

    /**
     * Converts every value to a string (null becomes an empty string) before handing the
     * attributes to Heap.
     */
    @Suppress("SwallowedException")
    fun track(event: String, keyValuePairs: Map<String, Any?>? = null) {
        // For example, the pairs "event_id" to 42L and "email" to null become "42" and "".
        val properties = LinkedHashMap<String, String>()
        keyValuePairs?.forEach { (key, value) ->
            properties[key] = value?.toString() ?: ""
        }

        try {
            Heap.track(event, properties)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: Throwable) {
            AppLog.error("AnalyticsManager: Heap call failed", e as? Exception)
        }
    }

    fun track(event: String, vararg properties: Pair<String, Any?>) {
        // The LinkedHashMap keeps the argument order. With a duplicate key the later value wins
        // but keeps the first position, so ("a" to 1, "a" to 2) sends a = "2".
        val map = LinkedHashMap<String, Any?>()
        for (pair in properties) {
            map[pair.first] = pair.second
        }
        track(event, map)
    }

    private fun Map<String, String>.mapToHumanList(): List<String> {
        @Suppress("ConvertArgumentToSet")
        return entries.map { entry ->
            "${entry.key} = ${entry.value}"
        }
    }
}
