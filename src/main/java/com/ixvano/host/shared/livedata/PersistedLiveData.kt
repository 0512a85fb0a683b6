package com.ixvano.host.shared.livedata

import androidx.lifecycle.MutableLiveData
import com.ixvano.host.shared.Storage

/**
 * defaultValue is null when omitted; both arguments pass through unchanged.
 */
fun <T> persistedLiveDataOf(
    key: String,
    defaultValue: T? = null
): PersistedLiveData<T> {
    return PersistedLiveData(key, defaultValue)
}

/**
 * MutableLiveData whose value is kept in the shared preferences storage under key. It starts with
 * the stored value, or defaultValue when nothing is stored, and every new value is saved. Boolean,
 * Int and String values are supported; null removes the stored value.
 */
open class PersistedLiveData<T>(
    val key: String,
    private val defaultValue: T?
) : MutableLiveData<T>(readValue(key, defaultValue)) {

    /**
     * Reloads the stored value, or defaultValue when nothing is stored.
     */
    fun restoreValue() {
        super.setValue(readValue(key, defaultValue))
    }

    override fun setValue(value: T?) {
        writeValue(value)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        writeValue(value)
        super.postValue(value)
    }

    private fun writeValue(value: T?) {
        val storage = Storage.sharedStorageProvider
        when (value) {
            null -> storage.delete(key)
            is Boolean -> storage.putBoolean(key, value)
            is Int -> storage.putInt(key, value)
            is String -> storage.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported value type for $key: ${value!!::class.java.name}")
        }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> readValue(key: String, defaultValue: T?): T? {
            val storage = Storage.sharedStorageProvider
            if (!storage.contains(key)) return defaultValue
            return when (defaultValue) {
                is Boolean -> storage.getBoolean(key, defaultValue)
                is Int -> storage.getInt(key, defaultValue)
                null -> readStoredValue(key)
                else -> storage.getString(key, defaultValue as? String ?: "")
            } as T?
        }

        private fun readStoredValue(key: String): Any? {
            val storage = Storage.sharedStorageProvider
            return try {
                storage.getString(key, "")
            } catch (e: ClassCastException) {
                try {
                    storage.getBoolean(key, false)
                } catch (e: ClassCastException) {
                    storage.getInt(key, 0)
                }
            }
        }
    }
}
