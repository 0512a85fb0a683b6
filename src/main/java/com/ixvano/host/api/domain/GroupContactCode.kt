/*
 * Carries a group's check-in code, with -1 and empty text as the defaults.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

class GroupContactCode(val id: Long = -1,
                       @SerializedName("check_in_code")
                       val checkInCode: String = ""
)
