/*
 * Holds registration data mapped by Gson from snake_case JSON keys; toGuest reads its names,
 * email, event id, plus-ones and raw custom object.
 */
package com.ixvano.host.models.kiosk

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RegistrationDataPayload(
    var action: String? = null,
    @SerializedName("attendee_count")
    var attendeeCount: Int? = 0,
    var email: String? = "",
    @SerializedName("event_id")
    var eventId: Long? = 0,
    @SerializedName("first_name")
    var firstName: String? = "",
    var guests: List<PlusOneGuest>? = emptyList(),
    @SerializedName("last_name")
    var lastName: String? = "",
    var custom: JsonObject? = null
)
