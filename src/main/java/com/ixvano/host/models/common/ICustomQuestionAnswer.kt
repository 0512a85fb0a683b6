/*
 * Shared contract that lets question and RSVP field models expose their name, type, options and
 * selections in the same way.
 */
package com.ixvano.host.models.common

interface ICustomQuestionAnswer {

    // Attributes
    var name: String?
    var type: String?
    var values: List<String?>?
    var selectedValues: List<String?>?
    fun getNumericId(): Int

    // Helper functions
    fun isHidden(): Boolean {
        // Exact, case-sensitive match, so a null type is not hidden.
        return this.type == HIDDEN
    }

    companion object {
        // Constants
        const val HIDDEN = "hidden"
    }
}
