/*
 * Theme record read from JSON by Gson through the snake_case keys in its annotations. Every field
 * is nullable: created and thumbnailUrl default to null, and the rest default to empty or zero
 * values.
 */
package com.ixvano.host.models.common

import com.google.gson.annotations.SerializedName

import java.util.Date

open class SplashTheme(var id: Int? = 0,
                  @SerializedName("image_url") var imageUrl: String? = "",
                  @SerializedName("created") var created: Date? = null,
                  @SerializedName("name") var name: String? = "",
                  @SerializedName("active") var active: Boolean? = false,
                  @SerializedName("sort") var sort: Int? = 0,
                  @SerializedName("abbr") var abbr: String? = "",
                  @SerializedName("thumbnail_url") var thumbnailUrl: String? = null)
