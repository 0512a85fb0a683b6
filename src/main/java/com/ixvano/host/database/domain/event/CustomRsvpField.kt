package com.ixvano.host.database.domain.event

/**
 * Every column except ticketTypeId is nullable, so callers must expect nulls even where defaults
 * exist.
 */
data class CustomRsvpField(
    val customQuestionId: Long? = 0L,
    val ticketTypeId: Long,
    val name: String? = "",
    val columnName: String? = "",
    val deleted: Boolean? = false,
    val externalLink: String? = "",
    val required: Boolean? = false,
    val selectedValues: String?,
    val type: String? = "",
    val values: String?
)

/**
 * The list columns were stored comma-joined; they are split back on commas.
 */
fun CustomRsvpField.toDomain() = com.ixvano.host.models.events.CustomRsvpField(
    customQuestionId = customQuestionId?.toInt(),
    name = name,
    columnName = columnName,
    deleted = deleted,
    externalLink = externalLink,
    required = required,
    selectedValues = selectedValues?.split(","),
    type = type,
    values = values?.split(",")
)
