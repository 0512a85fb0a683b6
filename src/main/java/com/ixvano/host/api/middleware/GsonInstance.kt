package com.ixvano.host.api.middleware

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDateTime
import java.util.Date

object GsonInstance {
    /**
     * One adapter instance is shared by every Gson that gson builds.
     */
    private val dateTimeTypeAdapter: DateTimeTypeAdapter by lazy {
        DateTimeTypeAdapter()
    }

    val gson: Gson get() {
        // Each read builds a new Gson; null fields are written as JSON null instead of being left
        // out.
        return GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .setLenient()
                .registerTypeAdapter(Date::class.java, dateTimeTypeAdapter)
                .registerTypeAdapter(LocalDateTime::class.java, dateTimeTypeAdapter)
                .setPrettyPrinting()
                .setExclusionStrategies(GsonRealmExclusionStrategy())
                .create()
    }
}
