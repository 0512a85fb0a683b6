// Stand-in for Heap analytics (com.heapanalytics.android.Heap): the hosted analytics service
// can't be reached here. It keeps the members the app calls; the identity, user properties and
// tracked events stay in memory and are written to the Android log instead of being uploaded.
package com.heapanalytics.android

import android.content.Context
import android.util.Log

object Heap {
    private const val TAG = "Heap"

    data class TrackedEvent(val name: String, val properties: Map<String, String>)

    @Volatile
    var appId: String? = null
        private set

    @Volatile
    var identity: String? = null
        private set

    val userProperties: MutableMap<String, String> = LinkedHashMap()

    val trackedEvents: MutableList<TrackedEvent> = ArrayList()

    @JvmStatic
    fun init(context: Context, appId: String) {
        require(appId.isNotBlank()) { "Heap app id must not be empty" }
        this.appId = appId
        Log.i(TAG, "init ${context.packageName} with app id $appId")
    }

    @JvmStatic
    fun addUserProperties(properties: Map<String, String>) {
        synchronized(userProperties) { userProperties.putAll(properties) }
        Log.i(TAG, "user properties $properties")
    }

    @JvmStatic
    fun identify(identity: String) {
        this.identity = identity
        Log.i(TAG, "identify $identity")
    }

    @JvmStatic
    fun track(event: String, properties: Map<String, String>?) {
        checkNotNull(appId) { "Heap.init must be called before track" }
        val event = TrackedEvent(event, properties.orEmpty().toMap())
        synchronized(trackedEvents) { trackedEvents.add(event) }
        Log.i(TAG, "track ${event.name} ${event.properties}")
    }
}
