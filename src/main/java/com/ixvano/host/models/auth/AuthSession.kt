/*
 * Gson model of a token response, where snake_case JSON keys map to camelCase properties; only
 * accessToken is non-nullable.
 */
package com.ixvano.host.models.auth

import com.google.gson.annotations.SerializedName

data class AuthSession(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    val scope: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
)
