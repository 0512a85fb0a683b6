/*
 * Forwards text frames from an OkHttp WebSocket to an optional callback. By default the callback
 * is posted to the main thread through a GlobalScope coroutine. The listener answers a close
 * request from the peer with a normal close, and it only logs failures.
 */
package com.ixvano.host.shared

import com.ixvano.host.shared.logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

@Suppress("SpellCheckingInspection")
class EchoWebSocketListener(
    private val messageOnMainThread: Boolean = true,
    private val onMessage: ((s: String) -> Unit)? = null
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // When messageOnMainThread is false, the callback runs on OkHttp's reader thread and must
        // not touch the UI.
        if (!messageOnMainThread) {
            // This is called on a background thread!
            onMessage?.invoke(text)
        } else {
            // The GlobalScope launch is not tied to any lifecycle, so the callback can still run
            // after the screen that registered it has gone.
            GlobalScope.launch(Dispatchers.Main) {
                onMessage?.invoke(text)
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Status 1000 is the standard WebSocket code for a normal closure. Replying to the peer's
        // close completes the close handshake.
        webSocket.close(NORMAL_CLOSURE_STATUS, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
    }

    override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?
    ) {
        // Only the HTTP response is logged here; the throwable t is not.
        AppLog.error("WebSocket FAILURE: $response")
    }

    @Suppress("SpellCheckingInspection")
    private fun send(webSocket: WebSocket, text: String) {
        webSocket.send(text)
    }

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
    }
}
