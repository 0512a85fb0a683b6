/*
 * Holds a contact record that Gson maps from JSON. Annotated fields read snake_case keys, and the
 * rest use their own property names.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Contact (
    var id: Long? = 0,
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
