/*
 * Badge text pair with a wrap check for the second field.
 */
package com.ixvano.host.features.badgeprinting

data class BadgePrintData(
    val firstField : String? = "",
    val secondField : String? = ""
) {

    fun secondFieldShouldWrap() : Int {
        val split = (secondField?.split(" ") ?: listOf())
        // Null, empty or one-word text gives 1; "Ann Lee" splits into two parts, giving 2.
        if (split.count() < 2) return 1 else return 2
    }

}
