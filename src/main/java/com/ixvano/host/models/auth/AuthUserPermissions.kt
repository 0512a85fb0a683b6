/*
 * Wraps the nested "permissions" object, which is null when the key is absent.
 */
package com.ixvano.host.models.auth

import com.google.gson.annotations.SerializedName

class AuthUserPermissions(
    @SerializedName("permissions")
    val permissions: Permissions? = null
)
