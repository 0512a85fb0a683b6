package com.ixvano.host.api

interface Identifiable : Comparable<Identifiable> {
    var id: Long

    /**
     * Returns 0 only when ids match; any other id is ordered by its value.
     */
    override fun compareTo(other: Identifiable): Int {
        return when (other.id == id) {
            true -> 0
            false -> id.compareTo(other.id)
        }
    }
}
