/*
 * Guest contact record read by Gson, with snake_case JSON keys mapped to camelCase; every property
 * is nullable, and names, email and organization default to empty strings, not null.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName
import java.util.Date

open class Contact (

    var id: Long? = 0L,
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("primary_email")
    var primaryEmail: String? = "",
    var title: String? = null,
    @SerializedName("organization_name")
    var organizationName: String? = "",
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    var phone: String? = null,
    var createdate: Date? = null,
    var vip: Boolean? = false,
    var notes: String? = null

)
