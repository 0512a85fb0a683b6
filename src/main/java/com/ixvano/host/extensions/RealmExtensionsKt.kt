/*
 * Helpers for Realm lifecycle, schema migration and saving models with derived fields. The ensure
 * and getOrCreate functions check the current schema before each change, so a migration can call
 * them repeatedly. realmRun and realmTransaction open the default Realm, run a body and close it
 * through closeEnsuringLast, which checks how many local instances remain. The save functions
 * first fill Guest names and answer ids or Event question ids, then persist.
 */
@file:JvmName("RealmExtensionsKt")

package com.ixvano.host.extensions

import com.ixvano.host.models.events.Event
import com.ixvano.host.models.guests.Guest

import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import com.vicpin.krealmextensions.transaction

import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import timber.log.Timber

/**
 * Compares the local instance count left after closing with expectedCount. With expectedCount 0
 * and two instances open beforehand, 1 remains, so a warning is logged, or a RuntimeException is
 * thrown when failHard is set. A null expectedCount skips the check.
 */
fun Realm.closeEnsuringLast(
    expectedCount: Int? = null,
    failHard: Boolean = false,
    shouldLog: Boolean = true,
    message: String = ""
) {
    if (shouldLog) plank.realm("Before closing, we have ${getInstanceCount()} Realm instances")
    close()

    val instanceCount = getInstanceCount()
    if (shouldLog) plank.realm("After closing, we have $instanceCount Realm instances (msg: $message)")

    if (expectedCount != null && instanceCount > expectedCount) {
        if (failHard) throw RuntimeException("Expected Realm instance count of $instanceCount did not match $expectedCount (msg: $message)")
        else Timber.w("Not all Realms have been properly closed (msg: $message)")
    }
}

/**
 * Adds the field only if it is missing, then applies index, nullability and primary key. Each step
 * checks the schema first, so repeated calls are harmless.
 */
fun RealmObjectSchema.ensureField(
    fieldName: String,
    fieldType: Class<*>,
    attributes: Array<FieldAttribute>,
    nullable: Boolean = true
) {
    if (!hasField(fieldName)) addField(fieldName, fieldType, *attributes)
    ensureIndex(fieldName, *attributes)
    ensureNullable(fieldName, nullable)
    ensurePrimaryKey(fieldName, *attributes)
}

fun RealmObjectSchema.ensureIndex(
    fieldName: String,
    vararg attributes: FieldAttribute
) {
    if (FieldAttribute.INDEXED in attributes && !hasIndex(fieldName)) addIndex(fieldName)
}

/**
 * Only a currently required field is changed; an already nullable field stays nullable whatever
 * nullable says.
 */
fun RealmObjectSchema.ensureNullable(
    fieldName: String,
    nullable: Boolean = true
) {
    if (!isNullable(fieldName)) setNullable(fieldName, nullable)
}

fun RealmObjectSchema.ensurePrimaryKey(
    fieldName: String,
    vararg attributes: FieldAttribute
) {
    // A class holds at most one primary key, so a key on another field is removed first. If this
    // field is already the key, nothing changes.
    if (FieldAttribute.PRIMARY_KEY in attributes) {
        if (hasPrimaryKey()) {
            if (primaryKey == fieldName) return
            else removePrimaryKey()
        }

        addPrimaryKey(fieldName)
    }
}

fun RealmObjectSchema.ensureRealmListField(
    fieldName: String,
    primitiveType: Class<*>
) {
    if (!hasField(fieldName)) addRealmListField(fieldName, primitiveType)
}

fun RealmObjectSchema.ensureRealmListField(
    fieldName: String,
    objectSchema: RealmObjectSchema
) {
    if (!hasField(fieldName)) addRealmListField(fieldName, objectSchema)
}

fun RealmObjectSchema.ensureRealmObjectField(
    fieldName: String,
    objectSchema: RealmObjectSchema,
    nullable: Boolean = true
) {
    if (!hasField(fieldName)) addRealmObjectField(fieldName, objectSchema)
    if (nullable) ensureNullable(fieldName, nullable)
}

fun RealmObjectSchema.ensureRequired(
    fieldName: String,
    shouldBeRequired: Boolean = true
) {
    // With shouldBeRequired false the field is left untouched, not made optional.
    if (shouldBeRequired && !isRequired(fieldName)) setRequired(fieldName, shouldBeRequired)
}

/**
 * The receiver is not used: the count is for the default configuration, and 0 is returned when
 * none is set or the lookup throws.
 */
fun Realm.getInstanceCount(): Int {
    return try {
        Realm.getDefaultConfiguration()?.let {
            Realm.getLocalInstanceCount(it)
        } ?: 0
    } catch (ex: Exception) {
        0
    }
}

/**
 * A primary key is created only when a non-blank key name and a type are both given. For example,
 * "id" with the default Int type yields an Int key, while a null or blank name yields a class
 * without one.
 */
fun RealmSchema.getOrCreate(
    className: String,
    primaryKeyFieldName: String? = null,
    fieldType: Class<*>? = Int::class.java
): RealmObjectSchema = if (contains(className)) get(className)!!
else if (!primaryKeyFieldName.isNullOrBlank() && fieldType != null) createWithPrimaryKeyField(className, primaryKeyFieldName, fieldType)
else create(className)

/**
 * Returns body's result and closes the instance in finally, even if body throws. No expected count
 * is passed, so no leftover-instance check is made.
 */
fun realmRun(shouldLog: Boolean = true, body: (r: Realm) -> Any?): Any? {
    return Realm.getDefaultInstance().let { realm ->
        try {
            body(realm)
        } finally {
            realm.closeEnsuringLast(null, shouldLog = shouldLog, message = "realmRun")
        }
    }
}

/**
 * If body throws, executeTransaction cancels the transaction and rethrows; the instance is closed
 * either way.
 */
fun realmTransaction(body: (r: Realm) -> Unit) {
    Realm.getDefaultInstance().run {
        try {
            executeTransaction(object : Realm.Transaction {
                override fun execute(transactionRealm: Realm) {
                    body(this@run)
                }
            })
        } finally {
            closeEnsuringLast(message = "realmTransaction")
        }
    }
}

/**
 * Removes any existing field, with its stored values, before re-adding it, unlike ensureField,
 * which keeps an existing field.
 */
fun RealmObjectSchema.replaceField(
    fieldName: String,
    fieldType: Class<*>,
    attributes: Array<FieldAttribute>,
    nullable: Boolean = true
) {
    if (hasField(fieldName)) removeField(fieldName)
    addField(fieldName, fieldType, *attributes)
    ensureNullable(fieldName, nullable)
    ensurePrimaryKey(fieldName, *attributes)
}

/**
 * Event questions get hashed ids derived from the event id, and Guests get full names and answer
 * ids copied from hashedId before the save.
 */
fun Collection<RealmModel>.saveAllComprehensive() {
    forEach { item ->
        when (item) {
            is Event -> item.eventSetting?.customQuestions?.forEach { customQuestion ->
                customQuestion.createHashedId(item.id)
            }
            is Guest -> {
                item.fullName = item.createFullName()
                item.fullNameReversed = item.createFullNameReversed()

                item.answers?.forEach { contactAnswer ->
                    contactAnswer.id = contactAnswer.hashedId
                }
            }
        }
    }

    // Assume that if there are elements in the collection, they match the type passed for the first one
    if (isNotEmpty()) {
        saveAll()
    }
}

fun Collection<RealmModel>.saveAllManagedComprehensive(realm : Realm) {
    forEach { item ->
        when (item) {
            is Event -> item.eventSetting?.customQuestions?.forEach { customQuestion ->
                customQuestion.createHashedId(item.id)
            }
            is Guest -> {
                item.fullName = item.createFullName()
                item.fullNameReversed = item.createFullNameReversed()

                item.answers?.forEach { contactAnswer ->
                    contactAnswer.id = contactAnswer.hashedId
                }
            }
        }
    }

    val managedItems = arrayListOf<RealmModel>()
    realm.transaction {
        // Auto-increment key setup is decided by the first item alone and done once. Items whose
        // class has a primary key are upserted; others are inserted.
        if (isNotEmpty() && first().isAutoIncrementPK()) initPk(realm)

        forEach { model ->
            managedItems.add(if (model.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(model) else realm.copyToRealm(model))
        }
    }
}

fun Guest.saveComprehensive() {
    fullName = createFullName()
    fullNameReversed = createFullNameReversed()

    answers?.forEach { contactAnswer ->
        contactAnswer.id = contactAnswer.hashedId
    }

    save()
}

/**
 * Writes into the supplied realm inside a transaction, upserting when the class has a primary key.
 */
fun Guest.saveManagedComprehensive(realm : Realm) {
    fullName = createFullName()
    fullNameReversed = createFullNameReversed()

    answers?.forEach { contactAnswer ->
        contactAnswer.id = contactAnswer.hashedId
    }

    var result : RealmModel? = null

    realm.transaction {
        if (isAutoIncrementPK()) initPk(realm)

        result = if (hasPrimaryKey(it)) it.copyToRealmOrUpdate(this@saveManagedComprehensive) else it.copyToRealm(this@saveManagedComprehensive)
    }

    result!!
}

/**
 * Each custom question's hashed id is derived from this event's id before saving.
 */
fun Event.saveComprehensive() {
    eventSetting?.customQuestions?.forEach { customQuestion ->
        customQuestion.createHashedId(id)
    }
    save()
}

/**
 * An unmanaged RealmList holding elements in order.
 */
fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmList(*elements)
