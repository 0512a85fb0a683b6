/*
 * One plus-one entry: a full name, later split into first and last, and an email.
 */
package com.ixvano.host.models.kiosk

data class PlusOneGuest(
    var name: String? = null,
    var email: String? = null
)
