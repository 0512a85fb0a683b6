/*
 * Mutable user profile filled by Gson; the JSON "email" key lands in emailDeprecated, and admin is
 * read elsewhere as a number where values of 1 or more pass the admin check.
 */
package com.ixvano.host.models.auth

import com.google.gson.annotations.SerializedName

open class AuthUser(
    var id: Int? = 0,
    var created: String? = "",
    var admin: Int? = 0,
    @SerializedName("email")
    var emailDeprecated: String? = "",
    @SerializedName("user_properties")
    var userProperties: AuthUserProperties? = null,
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("avatar_url")
    var avatarUrl: String? = "",
    @SerializedName("ip_address")
    var ipAddress: String? = "",
    @SerializedName("organization_name")
    var organizationName: String? = "",
    var phone: String? = "",
    var title: String? = "",
    var website: String? = ""
) {
    /**
     * Joins the two names with one space; a null part prints as "null" and an empty part leaves a
     * stray space, so firstName "A" with lastName "" gives "A ".
     */
    fun getFullName(): String {
        var fullName = ""
        try {
            fullName = "$firstName $lastName"
        } catch (e: Exception) {
            // ignored
        }

        return fullName
    }
}
