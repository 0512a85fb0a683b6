package com.ixvano.host.shared

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.HawkBuilder

class HawkStorageProvider : IStorageProvider<Context, HawkBuilder> {

    /**
     * Clears Hawk and returns a fresh HawkBuilder holding the application context, so no Activity
     * is kept alive. Every other member goes through Hawk, which stays unbuilt until build() runs.
     */
    override fun init(context: Context): HawkBuilder {
        val hawkBuilder = Hawk.init(context)
        return hawkBuilder
    }

    override fun isBuilt(): Boolean = Hawk.isBuilt()

    override fun contains(key: String): Boolean = Hawk.contains(key)

    override fun count(): Long = Hawk.count()

    override fun deleteAll(): Boolean = Hawk.deleteAll()

    override fun <T : Any?> put(key: String, value: T): Boolean =
        Hawk.put(key, value)

    override fun <T : Any?> get(key: String): T = Hawk.get(key)

    override fun <T : Any?> get(key: String, defaultValue: T): T =
        Hawk.get(key, defaultValue)

    override fun destroy() = Hawk.destroy()
    override fun delete(key: String): Boolean = Hawk.delete(key)
}
