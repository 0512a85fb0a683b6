/*
 * Factory for PersistedPreferenceLiveData, exposed to Java under this JvmName class.
 */
@file:JvmName("PersistedPreferenceLiveDataKt")

package com.ixvano.host.preferences

fun <T> persistedPreferenceLiveDataOf(key: String, value: T? = null) = PersistedPreferenceLiveData(key, value)
