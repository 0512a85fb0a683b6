/*
 * Builds the WebSocket payload for a successful guest check-in, carrying the given email.
 */
package com.ixvano.host.shared.networking.websockets.payloads

class CheckInSuccess(email: String) : WebSocketPayload<CheckInSuccess.Data>() {
    override val event: String = "guest-check-in.success"

    override val data: Data = Data(email)

    inner class Data(val email: String)
}
