/*
 * Wraps one SharedPreferences instance behind the storage interface. init opens the package-named
 * _preferences file and keeps it, and every read or write goes through prefs, which throws while
 * that instance is absent. destroy drops the instance, so isBuilt turns false and later calls
 * throw until init runs again. Each write uses commit, so it blocks the calling thread and returns
 * whether the change was saved to storage.
 */
package com.ixvano.host.shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps every value in the app's default shared preferences file. init must run before any other
 * member is used.
 */
class SharedPrefsStorageProvider : ISharedPrefsStorageProvider<Context, SharedPreferences> {

    private var preferences: SharedPreferences? = null

    private val prefs: SharedPreferences
        get() = preferences ?: throw IllegalStateException("SharedPrefsStorageProvider.init was not called")

    override fun init(context: Context?): SharedPreferences {
        // A null context fails here with an IllegalArgumentException whose message is Context; the
        // application context supplies both the file name and the lookup.
        val appContext = requireNotNull(context) { "Context" }.applicationContext
        val sharedPreferences = appContext.getSharedPreferences("${appContext.packageName}_preferences", Context.MODE_PRIVATE)
        preferences = sharedPreferences
        return sharedPreferences
    }

    override fun isBuilt(): Boolean = preferences != null

    override fun contains(key: String): Boolean = prefs.contains(key)

    /**
     * Counts every stored key, whatever its value type.
     */
    override fun count(): Long = prefs.all.size.toLong()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    override fun deleteAll(): Boolean = prefs.edit().clear().commit()

    override fun putString(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    override fun destroy() {
        preferences = null
    }

    override fun delete(key: String): Boolean = prefs.edit().remove(key).commit()

    override fun putInt(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    override fun putBoolean(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
}
