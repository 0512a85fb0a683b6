/*
 * Identifiable holder for a check-in code string; id defaults to -1 and the code to empty.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName
import com.ixvano.host.api.Identifiable

open class GroupContactCode (

  override var id: Long = -1L,
  @SerializedName("check_in_code")
  var checkInCode: String? = ""

): Identifiable
