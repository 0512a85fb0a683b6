/*
 * Holds one status string; as a data class it compares by value.
 */
package com.ixvano.host.payloads

data class GuestCheckInPayload (
        val status: String
)
