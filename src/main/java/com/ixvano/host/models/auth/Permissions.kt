/*
 * Gson model of guest and event permission flags, each false unless the JSON sets it.
 */
package com.ixvano.host.models.auth

import com.google.gson.annotations.SerializedName

class Permissions(
    @SerializedName("edit_guests")
    var editGuests: Boolean = false,
    @SerializedName("add_guests_from_tags")
    var addGuestsFromTags: Boolean = false,
    @SerializedName("add_guests_one_by_one")
    var addGuestsOneByOne: Boolean = false,
    @SerializedName("add_guests_from_hubs")
    var addGuestsFromHubs: Boolean = false,
    @SerializedName("add_guests_from_my_contacts")
    var addGuestsFromMyContacts: Boolean = false,
    @SerializedName("view_guests")
    var viewGuests: Boolean = false,
    @SerializedName("view_events")
    var viewEvents: Boolean = false
) {
    /**
     * True only when all four add-guests flags are true; edit and view flags play no part, so
     * tags, hubs and one-by-one allowed but contacts denied gives false.
     */
    fun getAddGuests(): Boolean {
        return addGuestsFromTags && addGuestsFromHubs && addGuestsOneByOne && addGuestsFromMyContacts
    }
}
