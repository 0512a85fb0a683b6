/*
 * Models one guest of an event as read from JSON, with the contact, answers, RSVP and group
 * check-in code nested inside it.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

/**
 * Unlike the snake_case fields, fullName, fullNameReversed and plusOnes have no SerializedName;
 * plusOnes nests further Guest values of this same type.
 */
data class Guest(
    val id: Long = -1,
    @SerializedName("event_id")
    val eventId: Long = -1,
    val contact: Contact? = null,
    val answers: List<ContactAnswer>? = null,
    @SerializedName("event_rsvp")
    val eventRsvp: EventRsvp? = null,
    val status: String? = "",
    val created: String? = "",
    val modified: String? = "",
    val deleted: Boolean? = false,


    val fullName: String? = "",
    val fullNameReversed: String? = "",
    val plusOnes: List<Guest> = listOf(),


    @SerializedName("group_contact_code")
    val groupContactCode: GroupContactCode? = null
)
