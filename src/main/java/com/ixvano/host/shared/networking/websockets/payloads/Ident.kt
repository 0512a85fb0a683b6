/*
 * Builds the "user.ident" WebSocket payload, whose data holds only the given email.
 */
package com.ixvano.host.shared.networking.websockets.payloads

class Ident(email: String) : WebSocketPayload<Ident.Data>() {
    override val event: String = "user.ident"

    override val data: Data = Data(email)

    inner class Data(val email: String)
}
