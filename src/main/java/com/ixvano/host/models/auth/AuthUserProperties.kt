/*
 * Per-user settings; the inactivity timeout is non-nullable and defaults to 0.
 */
package com.ixvano.host.models.auth

import com.google.gson.annotations.SerializedName

open class AuthUserProperties(
    var id: Int? = 0,
    @SerializedName("session_logout_inactive_seconds")
    var sessionLogoutInactiveSeconds: Int = 0
)
