package com.ixvano.host.database.domain.event

/**
 * Only id and rsvpMethod carry over; eventId is dropped and there are no custom questions.
 */
fun EventSetting.toDomain(): com.ixvano.host.models.events.EventSetting {
    return com.ixvano.host.models.events.EventSetting(
        id = this.id,
        customQuestions = emptyList(),
        rsvpMethod = this.rsvpMethod
    )
}
