/*
 * Realm model storing waitlist activity as a string, which Gson fills from the JSON key active.
 */
package com.ixvano.host.models.events

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WaitlistSettings(active: String? = "") : RealmObject() {
    @SerializedName("active")
    var active: String? = null

    init {
        this.active = active
    }
}
