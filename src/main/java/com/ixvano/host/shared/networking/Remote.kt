/*
 * Groups two regional settings objects with two tokens, one optional.
 */
package com.ixvano.host.shared.networking

data class Remote(
    val amer: Amer,
    val emea: Emea,
    val lisnrToken: String,
    val datadogToken: String?,
)
