/*
 * RSVP custom field model read from JSON by Gson through snake_case keys. It implements the shared
 * question-answer contract, so it can be handled alongside CustomQuestion. Its id is already an
 * Int, and it also carries a deleted flag and an external link.
 */
package com.ixvano.host.models.events

import com.google.gson.annotations.SerializedName
import com.ixvano.host.models.common.ICustomQuestionAnswer

open class CustomRsvpField (@SerializedName("custom_question_id") var customQuestionId: Int? = 0,
                       override var name: String? = "",
                       @SerializedName("column_name") var columnName: String? = "",
                       var deleted: Boolean? = false,
                       @SerializedName("external_link") var externalLink: String? = "",
                       var required: Boolean? = false,
                       @SerializedName("selected_values") override var selectedValues: List<String?>? = emptyList(),
                       override var type: String? = "",
                       override var values: List<String?>? = emptyList() ): ICustomQuestionAnswer {


    /**
     * A null id gives 0; otherwise the stored Int is returned unchanged.
     */
    override fun getNumericId() = try { customQuestionId ?: 0 } catch (e: Exception) { 0 }
}
