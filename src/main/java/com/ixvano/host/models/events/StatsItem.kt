/*
 * Realm model pairing a name with a count; the init block copies the constructor arguments into
 * the fields.
 */
package com.ixvano.host.models.events

import io.realm.RealmObject

open class StatsItem(name: String? = "", count: Int? = 0) : RealmObject() {

    var name: String? = null
    var count: Int? = null

    init {
        this.name = name
        this.count = count
    }
}
