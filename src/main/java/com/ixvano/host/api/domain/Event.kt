package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName
import com.ixvano.host.features.guests.GuestStatus
import java.util.Date

/**
 * A representation of an "event" object from the API.
 */
data class Event (
        val id: Long = 0,
        val title: String? = "",
        @SerializedName("event_setting") val eventSetting: EventSettings? = null,


        @SerializedName("event_start") val eventStart: Date? = null,
        @SerializedName("event_end") val eventEnd: Date? = null,
        @SerializedName("mobile_rsvp_form_url") val kioskUrl: String? = null,
        val city: String? = "",
        val state: String? = "",

        @SerializedName("deleted") val deleted: Boolean? = false,
        // internal vars
        @SerializedName("stats")  var internalStats: List<GuestStatus>? = emptyList()

)
