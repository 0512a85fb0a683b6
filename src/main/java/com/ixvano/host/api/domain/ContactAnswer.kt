/*
 * Holds one answer to a numbered question.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

data class ContactAnswer(
    @SerializedName("question_id")
    var questionId: Int? = null,

    var answer: String? = ""
) {
    companion object {
        /**
         * Joins both values with a colon, so question 5 with answer "Yes" gives "5:Yes".
         */
        fun createHashedId(questionId: Int, newAnswer: String): String {
            return "$questionId:$newAnswer"
        }
    }
}
