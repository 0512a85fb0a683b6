/*
 * Live data persisted under its key prefixed with the event id current at construction.
 */
package com.ixvano.host.preferences

import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.livedata.PersistedLiveData

class PersistedPreferenceLiveData<T>
constructor(
        key: String,
        value: T? = null
): PersistedLiveData<T>("${Storage.currentEventId}:$key", value)
