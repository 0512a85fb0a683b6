/*
 * Answer to one custom question, with a key made of the question id and the answer joined by a
 * colon.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName

open class ContactAnswer (

  var id: String? = "",
  @SerializedName("question_id")
  var questionId: Int? = null,
  var answer: String? = ""

) {

  /**
   * A null id becomes -1, so a null id with answer "Yes" gives "-1:Yes".
   */
  val hashedId: String
    get() = createHashedId(questionId ?: -1, answer ?: "")

  companion object {
      fun createHashedId(newQuestionId: Int, newAnswer: String): String = "$newQuestionId:$newAnswer"
  }


}
