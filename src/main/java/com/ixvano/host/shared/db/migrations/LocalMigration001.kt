package com.ixvano.host.shared.db.migrations

import com.ixvano.host.extensions.ensureField
import com.ixvano.host.extensions.getOrCreate
import com.ixvano.host.extensions.plank
import com.ixvano.host.models.common.CustomQuestion
import com.ixvano.host.shared.db.LocalMigration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmFieldType

/**
 * Each migration names the version it starts from and the one it produces; this one runs on a
 * schema at version 0.
 */
class LocalMigration001 : LocalMigration(
    version = 1,
    previousVersion = 0L,
    description = """
        The [CustomQuestion] class's [id] field was being set to
        a hash previously. We want to keep this hash, but move
        it to it's own distinct field, so we still have access
        to the original [id] field from the API
        """.trimIndent()
) {
    companion object {
        private const val CLASS_CUSTOM_QUESTION = "CustomQuestion"


        private const val FIELD_HASHED_ID = "hashedId"
        private const val FIELD_ID = "id"
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        super.migrate(realm, oldVersion, newVersion)

        // Do a full nuke of all CustomQuestion instances, since the primary key change could potentially make them
        // buggy
        plank.migration("Deleting all data for class ${CustomQuestion::class.java.simpleName}")
        // Wiping CustomQuestion first leaves the class empty. When hashedId is re-added as primary
        // key below, there are no existing rows that would all share one default key value.
        realm.delete(CustomQuestion::class.java.simpleName)
        realm.where(CustomQuestion::class.java.simpleName).findAll().deleteAllFromRealm()

        // Get the schema and check the current fields
        val schema = realm.schema
        val customQuestionClass = schema.getOrCreate(CLASS_CUSTOM_QUESTION)
        // The deletion above has already run by this point, so a schema already in this shape
        // still loses its CustomQuestion rows.
        if (customQuestionClass.hasField(FIELD_ID) &&
            customQuestionClass.hasField(FIELD_HASHED_ID) &&
            customQuestionClass.getFieldType(FIELD_HASHED_ID) == RealmFieldType.STRING) {
            // We already did this migration
            return
        }

        // Remove the primary key if it currently exists
        if (customQuestionClass.hasPrimaryKey()) {
            // A class can have only one primary key, so the old one is dropped before hashedId is
            // declared as the key.
            customQuestionClass.removePrimaryKey()
        }

        // Remove both fields, if they exist; there's no direct means of changing the field types of existing fields,
        // so they are added again below
        if (customQuestionClass.hasField(FIELD_ID)) {
            customQuestionClass.removeField(FIELD_ID)
        }
        if (customQuestionClass.hasField(FIELD_HASHED_ID)) {
            customQuestionClass.removeField(FIELD_HASHED_ID)
        }

        // Add the new fields
        customQuestionClass
            .ensureField(FIELD_ID, String::class.java)
        customQuestionClass
            .ensureField(FIELD_HASHED_ID, String::class.java, FieldAttribute.PRIMARY_KEY)
    }
}
