package com.ixvano.host.shared.util

import com.google.gson.JsonObject
import com.ixvano.host.api.domain.ContactAnswer

object DecodingUtils {

    /**
     * Reads the kiosk form's custom object, keyed by question id: {"12": "Yes", "13": ["a", "b"]}.
     * Keys that are not numbers are skipped; list answers are comma-joined. Null when nothing
     * could be read.
     */
    fun decodeGuestCustomAnswerObject(custom: JsonObject): List<ContactAnswer>? {
        val answers = custom.entrySet().mapNotNull { (key, value) ->
            val questionId = key.toIntOrNull() ?: return@mapNotNull null
            val answer = when {
                value == null || value.isJsonNull -> null
                value.isJsonArray -> value.asJsonArray.filter { !it.isJsonNull }.joinToString(",") { it.asString }
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
            ContactAnswer(questionId = questionId, answer = answer)
        }
        return answers.ifEmpty { null }
    }
}
