package com.ixvano.host.shared

import android.content.Context
import unnamed.Ig0
import unnamed.Ix
import unnamed.Jx

class HawkStorageProvider : IStorageProvider<Context, Jx> {

    /**
     * Clears Ix.a and returns a fresh Jx holding the application context, so no Activity is kept
     * alive. Every other member goes through Ix.a, which this leaves null until it is set again.
     */
    override fun init(context: Context): Jx {
        Ig0.e("Context", context)
        Ix.a = null
        val hawkBuilder = Jx()
        hawkBuilder.a = context.applicationContext
        return hawkBuilder
    }

    override fun isBuilt(): Boolean = Ix.a.isBuilt()

    override fun contains(key: String): Boolean = Ix.a.contains(key)

    override fun count(): Long = Ix.a.count()

    override fun deleteAll(): Boolean = Ix.a.deleteAll()

    override fun <T : Any?> put(key: String, value: T): Boolean =
        Ix.a.put(key, value)

    override fun <T : Any?> get(key: String): T = Ix.a.get(key)

    override fun <T : Any?> get(key: String, defaultValue: T): T =
        Ix.a.get(key, defaultValue)

    override fun destroy() = Ix.a.destroy()
    override fun delete(key: String): Boolean = Ix.a.delete(key)
}
