package com.ixvano.host.shared.db

import com.ixvano.host.App
import com.ixvano.host.extensions.plank
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.util.MiscUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import timber.log.Timber
import java.io.FileNotFoundException
import java.security.SecureRandom

/**
 * Do Realm configuration in one spot, so that it can be re-used elsewhere
 */
class RealmManager : IRealmManager {

    /**
     * Per-user key. It is filled from storage or freshly generated before the builder reads it.
     */
    private var key: ByteArray? = null

    override var realmConfiguration: RealmConfiguration? = null

    override val realmFileName by lazy { MiscUtils.createRealmFileName() }

    /**
     * With no saved AuthUser, or one without an id, the first access throws, so configure needs a
     * signed-in user.
     */
    private val user by lazy {
        Storage.authUser ?: throw RuntimeException("Tried to initRealmForUser without an AuthUser saved")
    }

    private val userId: Int by lazy {
        user.id ?: throw RuntimeException("Found AuthUser but invalid ID")
    }

    override val realmConfigurationBuilder: RealmConfiguration.Builder by lazy {
        RealmConfiguration.Builder()
    }

    /**
     * Also caches any stored key into key. An empty stored array counts as missing.
     */
    private fun needsNewEncryptionKey(): Boolean {
        val currentKey = Storage.getRealmEncryptionKey(userId)
        currentKey?.let { key = it }
        return currentKey == null || currentKey.count() == 0
    }

    override fun configure(runMigrations: Boolean) {

        if (MiscUtils.isRunningTest()) {
            throw RuntimeException("INCORRECT REALM MANAGER LOADED FOR INSTRUMENTATION TESTS")
        }
        plank.realm("Creating custom Realm database: $realmFileName")

        // Must run before build because it sets the key on the shared builder.
        enableEncryption()
        realmConfiguration = realmConfigurationBuilder
                .name(MiscUtils.createRealmFileName())
                .schemaVersion(REALM_SCHEMA_VERSION)
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build()

        if (realmConfiguration == null) {
            throw RuntimeException("realmConfiguration cannot be null")
        }

        // Run any needed migrations
        if (runMigrations) {
            // A file that fails with RealmFileException, or any other migration error, is deleted,
            // so local data is lost rather than blocking startup.
            try {
                Realm.migrateRealm(realmConfiguration!!, AppRealmMigration())
            } catch (e: FileNotFoundException) {
                // File not found, that's okay, the database will be created and initialized
            } catch (e: RealmFileException) {
                Timber.w(e, "#realm Previous encryption was bad - nuking the old DB")
                Realm.deleteRealm(realmConfiguration!!)
            } catch (e: Exception) {
                Timber.e(e, "#realm Something very much broke with Realm migrations")
                Realm.deleteRealm(realmConfiguration!!)
            }
        }

        Realm.setDefaultConfiguration(realmConfiguration!!)
        // Opening the default instance once checks the file opens with this configuration. On
        // failure, caches are cleared and configure runs again with migrations.
        try {
            Realm.getDefaultInstance().run {
                refresh()
                close()
            }
        }
        catch (e: Exception) {
            // clear the cached data and try again
            MiscUtils.run {
                clearAppCache()
                clearAppCache(realmConfiguration)
            }

            configure()
        }

    }

    /**
     * Enable debugging capabilities like stetho chrome access
     */
    override fun enableDebugTools() {
        realmConfigurationBuilder
                .run { App.instance.initStetho() }
    }

    /**
     * Add Realm encryption so that the data is not stored as plain-text on the users' devices.
     * There is some complexity to how the encryption keys are persisted on the device so that they
     * are maintained per account.
     */
    override fun enableEncryption() {

        if (!needsNewEncryptionKey()) {
            key = Storage.getRealmEncryptionKey(userId)
        } else {
            // Realm requires a 64-byte encryption key.
            key = ByteArray(64)
            val random = SecureRandom()
            random.nextBytes(key)


            // Stored per user id so later launches reuse the same key.
            Storage.setRealmEncryptionKey(userId, key!!)

            MiscUtils.clearAppCache()

            plank.realm("Created a new key for user ${user.email}")
        }

        // The builder is lazy and shared, so this key applies to every later build.
        realmConfigurationBuilder.encryptionKey(key!!)
    }

    override fun initializeRealm() {
        Realm.init(App.instance)
    }
}
