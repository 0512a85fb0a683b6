/*
 * Base for WebSocket messages: an event name plus optional typed data.
 */
package com.ixvano.host.shared.networking.websockets.payloads

abstract class WebSocketPayload<Data> {
    abstract val event: String
    abstract val data: Data?
}
