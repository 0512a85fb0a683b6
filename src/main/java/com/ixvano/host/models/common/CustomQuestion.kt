/*
 * Custom question model read from JSON by Gson through the snake_case keys in its annotations. Its
 * string id is turned into an Int for the shared answer contract, and a hashed id can be built
 * from the name and the option list.
 */
package com.ixvano.host.models.common

import com.google.gson.annotations.SerializedName

open class CustomQuestion (@SerializedName("custom_question_id") var id: String? = "",
                      var hashedId: String? = "",
                      override var name: String? = "",
                      override var type: String? = "",
                      var required: Boolean? = false,
                      @SerializedName("column_name") var columnName: String? = "",
                      override var values: List<String?>? = emptyList(),
                      @SerializedName("selected_values") override var selectedValues: List<String?>? = emptyList() ) : ICustomQuestionAnswer {

    private fun createHashedId(questionIndex: Int, eventId: String?, values: List<String?>?) = run {
        // For example, prefix "Size" with values ["S","M"] gives "Size:SM", while empty or null
        // values at index 2 give "Size:2"; a null prefix is written as "null".
        hashedId = "$eventId:" + if(values?.isNotEmpty() == true) values.fold("") { acc, value -> acc + value } else questionIndex.toString()
        hashedId
    }

    /**
     * The id is parsed as an Int, so "12" gives 12, while a null or non-numeric id gives 0.
     */
    override fun getNumericId() = try { id?.toInt() ?: 0 } catch (e: Exception) { 0 }

    fun createHashedId(questionIndex: Int) {
        // The name fills the prefix slot, and null values become an empty list, so the index is
        // used instead.
        createHashedId(questionIndex, name, values ?: emptyList())
    }
}
