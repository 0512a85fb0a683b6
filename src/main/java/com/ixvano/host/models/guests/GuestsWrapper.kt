/*
 * Holds a guest list, which starts empty but may be set to null.
 */
package com.ixvano.host.models.guests

open class GuestsWrapper(

        var guests: List<Guest>? = listOf()

)
