package com.ixvano.host.shared.networking.websockets

/**
 * Declares a generic deserialize step and a typed message callback.
 */
interface WebSocketMessageHandler {
    fun <T> deserialize(message: String)
    fun <T> onMessage(message: T)
}
