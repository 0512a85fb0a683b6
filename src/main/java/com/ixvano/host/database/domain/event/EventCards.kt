/*
 * Per-event card texts whose Gson keys are the property names x1 to x3.
 */
package com.ixvano.host.database.domain.event

import com.google.gson.annotations.SerializedName

/**
 * Missing texts default to empty strings, not null.
 */
data class EventCards(
    val id: Long,
    val eventId: Long,
    @SerializedName("x1")
    val x1: String = "",
    @SerializedName("x2")
    val x2: String = "",
    @SerializedName("x3")
    val x3: String = ""
)
