/*
 * Declares a generic key-value store that is set up from a context of type C and returns a builder
 * of type B. HawkStorageProvider implements it with an Android Context and a Hawk builder.
 */
package com.ixvano.host.shared

interface IStorageProvider<C, B> {
    fun init(context: C): B

    fun isBuilt(): Boolean

    fun contains(key: String): Boolean

    fun count(): Long

    /**
     * The caller's default is returned when the key is absent.
     */
    fun <T> get(key: String, defaultValue: T): T

    fun deleteAll(): Boolean

    fun <T> put(key: String, value: T): Boolean

    fun destroy()

    fun delete(key: String): Boolean

    fun <T> get(key: String): T
}
