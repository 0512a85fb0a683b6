/*
 * Holds three optional strings, read by Gson from JSON keys x1, x2, x3.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

data class EventCards(
        @SerializedName("x1") val x1: String? = "",
        @SerializedName("x2") val x2: String? = "",
        @SerializedName("x3") val x3: String? = ""
)
