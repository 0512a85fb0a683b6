/*
 * Describes one custom RSVP question as read by Gson, with annotated fields mapping snake_case
 * JSON keys onto immutable properties.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

/**
 * Both list fields default to empty lists, so a fresh instance has no options and no selections.
 */
data class CustomRsvpField(@SerializedName("custom_question_id")
                           val customQuestionId: Long? = 0,
                           val name: String? = "",
                           @SerializedName("column_name")
                           val columnName: String? = "",
                           val deleted: Boolean? = false,
                           @SerializedName("external_link")
                           val externalLink: String? = "",
                           val required: Boolean? = false,
                           @SerializedName("selected_values")
                           val selectedValues: List<String>? = listOf(),
                           val type: String? = "",
                           val values: List<String>? = listOf())
