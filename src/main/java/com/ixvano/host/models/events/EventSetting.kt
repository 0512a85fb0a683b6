/*
 * Event settings: custom questions, optional event cards and the RSVP method string.
 */
package com.ixvano.host.models.events

import com.ixvano.host.models.common.CustomQuestion

data class EventSetting (

  val id: Long = 0,
  val customQuestions: List<CustomQuestion>,
  val eventCards: EventCards? = EventCards(),
  val rsvpMethod: String

) {

  /**
   * True when any question has a positive numeric id and is not hidden.
   */
  val hasNonPrimaryCustomQuestions: Boolean
    get() = customQuestions.any { it.getNumericId() > 0 && !it.isHidden() }


  companion object {

    const val RSVP_METHOD_COLLECT = "collect"
    const val RSVP_METHOD_TICKETS = "tickets"

  }


}
