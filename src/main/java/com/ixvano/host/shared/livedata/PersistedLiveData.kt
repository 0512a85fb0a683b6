package com.ixvano.host.shared.livedata

/**
 * defaultValue is null when omitted; both arguments pass through unchanged.
 */
fun <T> persistedLiveDataOf(
    key: String,
    defaultValue: T? = null
): PersistedLiveData<T> {
    return PersistedLiveData(key, defaultValue)
}
