/*
 * Wraps a list of guests under a single guests field, empty by default.
 */
package com.ixvano.host.api.domain

class GuestsWrapper(
        var guests: List<Guest>? = listOf()
)
