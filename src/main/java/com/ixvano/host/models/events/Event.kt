/*
 * Event model that turns its start and end dates, city and state into display strings. Localized
 * templates come from Android Resources injected through Koin, so the methods that call getString
 * need Koin to be started. Their failures are logged, and they return an empty string. Whether the
 * event is ticketed is read from the optional settings.
 */
package com.ixvano.host.models.events

import android.content.res.Resources

import com.ixvano.host.R
import com.ixvano.host.api.Identifiable
import com.ixvano.host.extensions.format
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.shared.logging.AppLog

import java.util.Date
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class Event(
    override var id: Long = 0,
    val title: String,
    val eventSetting: EventSetting? = null,
    val eventStart: Date? = null,
    val eventEnd: Date? = null,
    val kioskUrl: String,
    val city: String,
    val state: String,
    val deleted: Boolean = false,
    val internalStats: List<GuestStatus> = listOf()
): Identifiable, KoinComponent {
    /**
     * Resolved lazily from the Koin container the first time it is accessed.
     */
    val resources: Resources by inject()

    private fun formatTime(date: Date?): String {
        // A null date gives an empty string, which the range method treats as a missing time.
        return date?.format("h:mma")?.lowercase(Locale.getDefault()) ?: ""
    }

    fun getEventDateFormatted(): String {
        // A null start drops all three parts, leaving an empty result; otherwise month, day and
        // year are joined with commas.
        return listOfNotNull(
            eventStart?.format("MMM"),
            eventStart?.format("d"),
            eventStart?.format("yyyy")
        ).joinToString(", ").ifEmpty { "" }
    }

    fun getEventDetailsFormatted(): String {
        return try {
            return resources.getString(
                R.string.events_list_event_details,
                eventStart!!.format("MMM"),
                eventStart!!.format("d"),
                city,
                state
            )
        } catch (e: Exception) {
            "".also { AppLog.error("Event::eventDetailsFormatted failed ($eventStart, $city, $state)", e) }
        }
    }

    fun getEventFormattedDateRange(): String {
        return try {

            val start = formatTime(this.eventStart)
            val end = formatTime(this.eventEnd)
            // If only one time is present, a one-sided phrase is used; when both times are
            // present, or both are missing, the code falls through to the resource template.
            return if(start.isBlank() && end.isNotBlank()) {
                "Until $end"
            } else if(start.isNotBlank() && end.isBlank()) {
                "From $start"
            } else {
                resources.getString(R.string.event_formatted_date_range, start, end)
            }
        } catch (e: Exception) {
            "".also { AppLog.error("Event::eventFormattedDateRange failed", e) }
        }
    }

    fun getEventLocationFormatted(): String {
        // A blank city or state is skipped so that no stray comma appears; if both are blank, the
        // result is empty.
        return listOf(city, state)
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .ifBlank { "" }
    }

    fun isTicketedEvent(): Boolean {
        // Null settings or any other RSVP method gives false.
        return this.eventSetting?.rsvpMethod == "tickets"
    }
}
