/*
 * Exclusion strategy whose two checks both return false, so Gson keeps every class and field.
 * GsonInstance registers it on each Gson it builds.
 */
package com.ixvano.host.api.middleware

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class GsonRealmExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
    override fun shouldSkipField(attributes: FieldAttributes): Boolean {
        return false
    }
}
