/*
 * Moves the local Realm database from version 1 to 2: it deletes every stored Contact object,
 * makes sure the Contact class has a String field named notes, and then calls
 * MiscUtils.nukeGuestListsCursors.
 */
package com.ixvano.host.shared.db.migrations

import com.ixvano.host.extensions.ensureField
import com.ixvano.host.extensions.getOrCreate
import com.ixvano.host.extensions.plank
import com.ixvano.host.models.guests.Contact
import com.ixvano.host.shared.db.LocalMigration
import com.ixvano.host.shared.util.MiscUtils
import io.realm.DynamicRealm

class LocalMigration002: LocalMigration(
    version = 2,
    previousVersion = 1,
    description = "Added field `notes` to Guest.Contact"
){
    companion object {
        private const val CLASS_CONTACT = "Contact"
        private const val FIELD_NOTES = "notes"
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        super.migrate(realm, oldVersion, newVersion)

        // Do a full nuke of all Guest.Contact instances
        plank.migration("Deleting all data for class ${Contact::class.java.simpleName}")
        // Contacts are removed before the schema change, so no row from version 1 survives and
        // each Contact exists again only once it is written anew.
        realm.delete(Contact::class.java.simpleName)
        realm.where(Contact::class.java.simpleName).findAll().deleteAllFromRealm()

        val schema = realm.schema
        schema.getOrCreate(CLASS_CONTACT)
            .ensureField(FIELD_NOTES, String::class.java)

        MiscUtils.nukeGuestListsCursors()
    }
}
