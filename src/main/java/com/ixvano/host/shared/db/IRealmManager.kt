/*
 * Declares how the app's Realm database is set up: the file name, a shared configuration builder,
 * the built configuration and the setup steps.
 */
package com.ixvano.host.shared.db

import io.realm.RealmConfiguration

interface IRealmManager {

    /**
     * The name for the .realm file
     */
    val realmFileName: String

    val realmConfigurationBuilder: RealmConfiguration.Builder
    var realmConfiguration: RealmConfiguration?

    fun configure(runMigrations: Boolean = true): Unit
    fun initializeRealm(): Unit
    fun enableDebugTools(): Unit
    fun enableEncryption(): Unit

    companion object {
        /**
         * Schema version set on the built configuration.
         */
        const val REALM_SCHEMA_VERSION: Long = 2
    }

}
