/*
 * Runs every LocalMigration in list order against one DynamicRealm, carrying a schema version that
 * starts at oldVersion. Each migration decides from that version whether to act, and newVersion is
 * passed through unchanged.
 */
package com.ixvano.host.shared.db

import com.ixvano.host.extensions.plank
import com.ixvano.host.shared.db.migrations.LocalMigration001
import com.ixvano.host.shared.db.migrations.LocalMigration002
import com.ixvano.host.shared.db.migrations.LocalMigration003
import io.realm.DynamicRealm
import io.realm.RealmMigration

class AppRealmMigration: RealmMigration {
    /**
     * Must stay sorted by fromSchemaVersion, because the counter only rises when the current entry
     * matches, so a step listed out of order would be skipped.
     */
    private val migrations: List<LocalMigration> = listOf(
            LocalMigration001(),
            LocalMigration002(),
            LocalMigration003()
    )

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var thisOldVersion = oldVersion
        plank.migration("Starting Realm Migrations")
        for (migration in migrations) {
            plank.migration("Running migration #${migration.version} on schema version $thisOldVersion")
            migration.migrate(realm, thisOldVersion, newVersion)
            // Only a migration that ran advances the schema by one, so oldVersion 1 skips the
            // first migration and hands 1, then 2, to the other two.
            if (migration.fromSchemaVersion == thisOldVersion) thisOldVersion += 1
            plank.migration("Finished migration #${migration.version} on schema version $thisOldVersion")
        }
    }
}
