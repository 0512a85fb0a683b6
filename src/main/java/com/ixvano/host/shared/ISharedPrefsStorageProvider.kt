/*
 * Declares a typed key-value store API with init, typed getters and putters, delete, count and
 * destroy. It uses defaults of false and 0 for missing Boolean and Int keys, and the caller
 * supplies the default for strings.
 */
package com.ixvano.host.shared

import android.content.Context

@SuppressWarnings("TooManyFunctions")
interface ISharedPrefsStorageProvider<C, B> {
    fun init(context: Context?): B

    fun isBuilt(): Boolean

    fun contains(key: String): Boolean

    fun count(): Long

    /**
     * The defaults apply only when the caller omits them, for example getInt("k") returns 0 for a
     * missing key.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun deleteAll(): Boolean

    fun putString(key: String, value: String?): Boolean

    fun destroy()

    fun delete(key: String): Boolean

    fun putInt(key: String, value: Int): Boolean

    fun putBoolean(key: String, value: Boolean): Boolean

    fun getString(key: String, defaultValue: String?): String?
}
