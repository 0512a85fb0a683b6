/*
 * Opens an OkHttp WebSocket as soon as an instance is built, using the injected unauthenticated
 * client, and forwards every socket event to the caller's listener. Incoming text frames are first
 * routed by their JSON "event" field to the handlers registered for that event, then passed to the
 * listener. Outgoing payloads are serialized with the shared Gson instance. While keepAlive is
 * true, a timer sends "PING" every 5000 ms. newInstance replaces the shared instance reference,
 * and destroy is the only place the socket is closed.
 */
package com.ixvano.host.shared.networking.websockets

import com.google.gson.JsonObject
import com.ixvano.host.api.middleware.GsonInstance
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.UnauthenticatedOkHttpClient
import com.ixvano.host.shared.networking.websockets.payloads.Ident
import com.ixvano.host.shared.threading.RepeatingCoroutine
import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WebSocketService private constructor(
    val address: String,
    val port: Int? = null,
    val email: String,
    val ssl: Boolean = true,
    val listener: WebSocketListener
) : KoinComponent {

    private val clientWrap: UnauthenticatedOkHttpClient by inject()
    /**
     * Resolved lazily, but first used in init, so Koin must already be started when the service is
     * constructed.
     */
    private val client: OkHttpClient by lazy {
        clientWrap.client
    }
    /**
     * Maps an event name to its handlers in registration order; registering the same lambda twice
     * makes it run twice.
     */
    private val handlers = mutableMapOf<String, MutableList<(String) -> Unit>>()
    private val keepAliveTimer by lazy {
        // Runs in GlobalScope, so it keeps going until it is stopped through keepAlive = false or
        // destroy.
        RepeatingCoroutine(GlobalScope, 5000) {
            ws?.send("PING")
        }
    }
    private var ws: WebSocket? = null

    companion object {
        var instance: WebSocketService? = null

        fun newInstance(
            address: String,
            port: Int? = null,
            email: String,
            ssl: Boolean = true,
            listener: WebSocketListener
        ): WebSocketService {
            instance = WebSocketService(
                address = address,
                port = port,
                email = email,
                ssl = ssl,
                listener = listener
            )
            return instance!!
        }
    }

    init {
        // Setup Websocket
        val ws = (if (ssl) "wss" else "ws") + "://" + address + (port?.let { ":$it" } ?: "")

        val request = Request.Builder()
            .url(ws)
            .build()

        // OkHttp starts connecting here and delivers these callbacks on its own threads, so the
        // handlers and the listener run off the main thread.
        this.ws = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) =
                listener.onOpen(webSocket, response)

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Registered handlers see each text frame before the listener does.
                handleMessage(text)
                listener.onMessage(webSocket, text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) =
                listener.onMessage(webSocket, bytes)

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) =
                listener.onClosing(webSocket, code, reason)

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
                listener.onClosed(webSocket, code, reason)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
                listener.onFailure(webSocket, t, response)
        })
    }

    /**
     * Setting it starts or stops the shared timer, and the first set of either value creates the
     * timer.
     */
    var keepAlive: Boolean = false
        set(value) {
            if (value) {
                keepAliveTimer.start(immediate = false)
            } else {
                keepAliveTimer.stop()
            }

            field = value
        }

    private fun handleMessage(message: String) {
        try {
            // The message must be a JSON object with a string "event" field; a missing field makes
            // get return null, the asString call then throws, and the catch below logs the
            // message.
            val event = GsonInstance.gson.fromJson(
                message,
                JsonObject::class.java
            ).get("event").asString

            // Events that have no registered handler are logged and dropped.
            if (!handlers.containsKey(event)) {
                AppLog.error("WebSocketService: Could not handle message - no valid targets -- $message")
                return
            }

            handlers[event]?.forEach {
                it(message)
            }
        } catch (e: Exception) {
            AppLog.error("WebSocketService: Unhandled message -- $message", e)
        }
    }

    /**
     * This is a basic message router sort of object, it registers a handler
     * that is called via a callback for a particular event type
     */
    fun registerTarget(event: String, handler: (message: String) -> Unit) {
        if (handlers[event] == null) handlers[event] = mutableListOf()
        handlers[event]!!.add(handler)
    }

    /**
     * Sends an identification payload carrying the email
     */
    fun identify() {
        send(
            Ident(email)
        )
    }

    /**
     * The send method would be for any payload - responsibilities on the part
     * of the consumer to provide pre-built payloads~
     */
    fun <T> send(payload: T) {
        // After destroy, ws is null, so every send is only logged.
        if (ws == null) {
            AppLog.error("WebSocketService WebSocket not initialized")
            return
        }

        try {
            ws!!.send(
                GsonInstance.gson.toJson(payload)
            )
        } catch (e: Exception) {
            // Errors from Gson serialization or from the socket end up here and are only logged.
            AppLog.error("WebSocketService Failed to send payload", e)
        }
    }

    fun destroy() {
        try {
            // Code 1000 is a normal closure; any exception from close is swallowed so the cleanup
            // below still runs.
            ws?.close(1000, null)
        } catch (_: Exception) { }

        // The guard stops the timer only if it was started, so the lazy timer is not created just
        // to be stopped.
        if (keepAlive) keepAlive = false
        // Nothing reconnects this instance; a fresh socket needs a new one from newInstance.
        ws = null
    }
}
