@file:JvmName("PersistedPreferenceLiveDataKt")

package com.ixvano.host.preferences

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Shorthand for building a per-event persisted value.
 */
@InternalCoroutinesApi
fun <T> persistedPreferenceLiveDataOf(key: String, value: T? = null) = PersistedPreferenceLiveData(key, value)
