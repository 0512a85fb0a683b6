/*
 * Event row whose optional times are epoch milliseconds, since EventKt wraps them in Date.
 */
package com.ixvano.host.database.domain.event

data class Event (
    val id : Long,
    val title : String,
    val eventStart: Long? = null,
    val eventEnd: Long? = null,
    val kioskUrl: String? = null,
    val city: String? = "",
    val state: String? = "",
    val deleted: Boolean? = false,
)
