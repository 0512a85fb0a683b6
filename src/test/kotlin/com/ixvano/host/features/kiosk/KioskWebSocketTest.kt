package com.ixvano.host.features.kiosk

import com.ixvano.stubs.backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The kiosk tells the host's other devices that a guest checked in: the kiosk WebSocket connects
 * to the address its setting gives (here the backend stand-in on 127.0.0.1), identifies itself,
 * and a check-in reaches every identified host device.
 */
@RunWith(RobolectricTestRunner::class)
class KioskWebSocketTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer(File(BackendServer.SEED))
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The stand-in's MockWebServer gives up waiting for its queue once a WebSocket has been
            // served, even a closed one; the server is stopped either way.
            backend.stop()
        }
    }

    private var hostDevice: WebSocket? = null
    private val hostDeviceClosed = CountDownLatch(1)

    @Before
    fun pointAtBackend() {
        System.setProperty("kiosk.websocket.host", "127.0.0.1")
        System.setProperty("kiosk.websocket.port", backend.port.toString())
        System.setProperty("kiosk.websocket.ssl", "false")
        // Status callbacks come straight from the socket's thread here.
        KioskWebSocket.messageOnMainThread = false
        KioskWebSocket.autoReconnectOnError = true
    }

    @After
    fun tearDown() {
        KioskWebSocket.autoReconnectOnError = false
        KioskWebSocket.disconnect()
        hostDevice?.close(1000, null)
        // The backend stops only once every socket has finished its close handshake.
        val end = System.currentTimeMillis() + 5_000
        while (KioskWebSocket.status in listOf(KioskWebSocket.STATUS.OPEN, KioskWebSocket.STATUS.CLOSING) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        if (hostDevice != null) hostDeviceClosed.await(5, TimeUnit.SECONDS)
        stopKoin()
    }

    /** Waits for the socket to report the wanted status (earlier sockets may still report theirs). */
    private fun awaitStatus(statuses: LinkedBlockingQueue<KioskWebSocket.STATUS>, wanted: KioskWebSocket.STATUS): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            if (statuses.poll(100, TimeUnit.MILLISECONDS) == wanted) return true
        }
        return false
    }

    @Test
    fun connectsToTheConfiguredHostAndPassesCheckInsOn() {
        val statuses = LinkedBlockingQueue<KioskWebSocket.STATUS>()
        KioskWebSocket.onStatusChange = { statuses.add(it) }

        KioskWebSocket.connect()

        assertTrue(awaitStatus(statuses, KioskWebSocket.STATUS.OPEN))
        assertEquals("127.0.0.1", KioskWebSocket.wss!!.address)

        // A host device on the same backend, identified with its user's email.
        val received = LinkedBlockingQueue<String>()
        hostDevice = OkHttpClient().newWebSocket(
            Request.Builder().url("ws://127.0.0.1:${backend.port}").build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send("""{"event":"user.ident","data":{"email":"host@example.com"}}""")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    received.add(text)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    hostDeviceClosed.countDown()
                }
            })
        val identified = received.poll(10, TimeUnit.SECONDS)
        assertNotNull(identified)
        assertTrue(identified!!.contains("user.ident.success"))

        KioskWebSocket.checkInSuccess("ada@example.com")

        val notice = received.poll(10, TimeUnit.SECONDS)
        assertNotNull("the host device heard no check-in", notice)
        assertTrue(notice!!.contains("guest-check-in.success"))
        assertTrue(notice.contains("ada@example.com"))
    }

    @Test
    fun disconnectingClosesTheSocket() {
        val statuses = LinkedBlockingQueue<KioskWebSocket.STATUS>()
        KioskWebSocket.onStatusChange = { statuses.add(it) }
        KioskWebSocket.connect()
        assertTrue(awaitStatus(statuses, KioskWebSocket.STATUS.OPEN))
        statuses.clear()

        KioskWebSocket.disconnect()

        assertTrue(awaitStatus(statuses, KioskWebSocket.STATUS.CLOSED))
    }
}
