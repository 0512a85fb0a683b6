package com.ixvano.host.shared

import com.ixvano.host.shared.logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.B80
import unnamed.xU
import unnamed.z80

@Suppress("SpellCheckingInspection")
class EchoWebSocketListener(
    private val messageOnMainThread: Boolean = true,
    private val onMessage: ((s: String) -> Unit)? = null
) : B80() {

    override fun onOpen(webSocket: z80, response: xU) {
    }

    /**
     * With messageOnMainThread, the callback runs later on the main dispatcher and may touch UI.
     * Otherwise it runs on the thread delivering the message.
     */
    override fun onMessage(webSocket: z80, text: String) {
        if (!messageOnMainThread) {
            // This is called on a background thread!
            onMessage?.invoke(text)
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                onMessage?.invoke(text)
            }
        }
    }

    override fun onClosing(webSocket: z80, code: Int, reason: String) {
        webSocket.a(NORMAL_CLOSURE_STATUS, null)
    }

    override fun onClosed(webSocket: z80, code: Int, reason: String) {
    }

    override fun onFailure(
        webSocket: z80,
        t: Throwable,
        response: xU?
    ) {
        AppLog.error("WebSocket FAILURE: $response")
    }

    @Suppress("SpellCheckingInspection")
    private fun send(webSocket: z80, text: String) {
        webSocket.b(text)
    }

    companion object {
        /**
         * 1000 is the WebSocket status code for a normal closure.
         */
        private const val NORMAL_CLOSURE_STATUS = 1000
    }
}
