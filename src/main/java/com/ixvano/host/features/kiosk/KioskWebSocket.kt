/*
 * Keeps one app-wide kiosk WebSocket connection and turns OkHttp listener callbacks into a status
 * value and an error hook. connect creates a WebSocketService with this object as its listener,
 * and checkInSuccess sends through that same service, so connect must come first. Status changes
 * and errors reach their hooks either on the callback thread or, with messageOnMainThread set, on
 * the main thread.
 */
package com.ixvano.host.features.kiosk

import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.websockets.WebSocketService
import com.ixvano.host.shared.networking.websockets.payloads.CheckInSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object KioskWebSocket : WebSocketListener() {

    private const val NORMAL_CLOSURE_STATUS = 1000

    /**
     * The kiosk host's address, port and TLS use. Each defaults to the kiosk host on the venue
     * network; the system properties "kiosk.websocket.host", "kiosk.websocket.port" and
     * "kiosk.websocket.ssl" point it elsewhere (runs and tests point it at 127.0.0.1).
     */
    val host: String get() = System.getProperty("kiosk.websocket.host", "192.168.202.147")
    /**
     * Read on each access, so a changed property applies at the next connect; a non-numeric value
     * throws NumberFormatException.
     */
    val port: Int get() = System.getProperty("kiosk.websocket.port", "8081").toInt()
    /**
     * Only "true" in any letter case gives true; any other value turns TLS off.
     */
    val ssl: Boolean get() = System.getProperty("kiosk.websocket.ssl", "true").toBoolean()

    var messageOnMainThread = false

    var onStatusChange: ((status: STATUS) -> Unit)? = null

    enum class STATUS {
        IDLE, OPEN, CLOSED, CLOSING, FAILURE
    }

    var status: STATUS = STATUS.IDLE
        /**
         * Every transition is pushed to onStatusChange; with messageOnMainThread the call is
         * posted to the main thread instead of running on the caller's thread.
         */
        private set(value) {
            field = value
            onStatusChange?.apply {
                if (messageOnMainThread)
                    GlobalScope.launch(Dispatchers.Main) {
                        this@apply(value)
                    }
                else
                    invoke(value)
            }
        }

    var wss: WebSocketService? = null
        private set

    /**
     * If true, will automatically attempt to reconnect if an
     * error occurs.
     */
    var autoReconnectOnError: Boolean = true

    var onError: ((t: Throwable, response: Response?) -> Unit)? = null

    /**
     * Needs a service created by connect; before that the !! throws.
     */
    fun checkInSuccess(guestEmail: String) {
        wss!!.send(CheckInSuccess(guestEmail))
    }

    fun connect() {
        disconnect()

        // The previous service is torn down first so only one connection stays live.
        wss = WebSocketService.newInstance(host, port, "__system__kiosk__", ssl, this)
    }

    fun disconnect() {
        try {
            // Exceptions are swallowed, including the one from the null check before the first
            // connect, so connect can run on a fresh object.
            wss!!.destroy()
        } catch (ignored: Exception) {
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        status = STATUS.CLOSED
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        status = STATUS.CLOSING
        // Answers the server's close with code 1000 so the closing handshake completes.
        webSocket.close(NORMAL_CLOSURE_STATUS, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        AppLog.error("WebSocket FAILURE: $response")
        status = STATUS.FAILURE
        onError?.apply {
            if (messageOnMainThread)
                GlobalScope.launch(Dispatchers.Main) {
                    this@apply(t, response)
                }
            else
                invoke(t, response)
        }
        // Reconnecting goes through connect, which destroys the failed service before creating a
        // new one.
        if (autoReconnectOnError) {
            connect()
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        AppLog.debug("WebSocket INCOMING: $text")
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        status = STATUS.OPEN
        wss!!.identify()
    }

    private fun send(webSocket: WebSocket, data: String) {
        webSocket.send(data)
    }
}
