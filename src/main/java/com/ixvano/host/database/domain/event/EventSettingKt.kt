package com.ixvano.host.database.domain.event

import unnamed.DefaultQuestionnaire

/**
 * Only id and rsvpMethod carry over; eventId is dropped and the questionnaire is always the
 * default.
 */
fun EventSetting.toDomain(): com.ixvano.host.models.events.EventSetting {
    return com.ixvano.host.models.events.EventSetting(
        id = this.id,
        questionnaire = DefaultQuestionnaire.INSTANCE,
        rsvpForm = null,
        rsvpMethod = this.rsvpMethod
    )
}
