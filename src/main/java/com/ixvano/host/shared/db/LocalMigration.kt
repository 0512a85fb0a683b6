/*
 * Base class for one Realm schema step. The base migrate only logs: it writes a running message
 * when oldVersion equals fromSchemaVersion and returns early with a skip message otherwise.
 */
package com.ixvano.host.shared.db

import com.ixvano.host.extensions.plank
import io.realm.DynamicRealm

abstract class LocalMigration(val version: Int, val fromSchemaVersion: Long, val description: String) {
    open fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // AppRealmMigration advances its counter on this same equality, so the two checks must
        // agree.
        if (oldVersion != fromSchemaVersion) {
            plank.migration(description = """
                Not running migration $version on schema $fromSchemaVersion
                because $oldVersion is not our target version; description:
                $description
            """.trimIndent())
            return
        }

        plank.migration(description = """
            Running migration $version on schema $fromSchemaVersion:
            $description
        """.trimIndent())
    }

    /**
     * Not implemented: always throws.
     */
    fun deleteAllDataFor(realm: DynamicRealm) {
        plank
        throw KotlinNullPointerException()
    }

}
