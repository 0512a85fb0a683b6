/*
 * Answers each HTTP request in dispatch while holding the server's own lock, so handlers run one
 * at a time over the in-memory user, event, guest and session lists. The WebSocket upgrade, token,
 * sign-in and kiosk-page routes are matched first. Every other path goes to authenticated, which
 * finds the session by its bearer token before picking a REST handler from the path segments. An
 * exception thrown by a handler becomes a 400 carrying its message. The WebSocket listener
 * callbacks run outside that lock and use only the copy-on-write socket list.
 */
package com.ixvano.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's backend, which can't be had here: the REST API (with its
 * {meta,data,pagination} envelope), the OAuth token endpoints, the web sign-in pages, the events'
 * kiosk registration pages and the kiosk WebSocket, served on 127.0.0.1 by OkHttp's mockwebserver.
 * Its data lives in memory, loaded from a seed file (stubs/backend/seed.json); requests change it
 * and later requests see the change.
 * Access tokens expire after `tokenTtlSeconds`; a request with a stale or unknown token gets 401, and
 * one whose session was replaced by a newer sign-in of the same user gets 423.
 *
 * Start: `mvn -B -q test-compile exec:java@backend` (see README), or BackendServer.start() in a test.
 */
class BackendServer(seed: File, private val tokenTtlSeconds: Long = 3600) : Dispatcher() {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    private val server = MockWebServer()

    private val users: List<JsonObject>
    private val events: MutableList<JsonObject>
    private val guests: MutableList<JsonObject>
    /** Change sequence of each guest id: the guest list's cursor is the last sequence a client saw. */
    private val guestSeq = mutableMapOf<Long, Long>()
    private var seq = 0L

    private class Session(val userId: Int, var access: String, var refresh: String, var expiresAt: Long, var locked: Boolean = false)
    private val sessions = mutableListOf<Session>()
    /** Web sign-in cookie -> user id. */
    private val webSessions = mutableMapOf<String, Int>()
    /** Open kiosk sockets with the email each one identified itself with. */
    private val sockets = CopyOnWriteArrayList<Pair<WebSocket, String?>>()

    init {
        val root = JsonParser.parseString(seed.readText()).asJsonObject
        users = root.getAsJsonArray("users").map { it.asJsonObject }
        events = root.getAsJsonArray("events").map { resolveDates(it.asJsonObject) }.toMutableList()
        guests = root.getAsJsonArray("guests").map { resolveDates(it.asJsonObject) }.toMutableList()
        guests.forEach { guestSeq[it["id"].asLong] = ++seq }
        server.dispatcher = this
    }

    fun start(port: Int = 0): String {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return url
    }

    val url: String get() = "http://127.0.0.1:${server.port}"
    val port: Int get() = server.port

    fun stop() = server.shutdown()

    /** Lets every access token run out now, as time would. */
    fun expireAccessTokens() = synchronized(this) { sessions.forEach { it.expiresAt = 0 } }

    // ---- seed helpers -------------------------------------------------------------------------

    /** A seed value "@days:+N" is the date N days from now, so upcoming and past stay so. */
    private fun resolveDates(obj: JsonObject): JsonObject {
        for ((key, value) in obj.entrySet().toList()) {
            when {
                value.isJsonObject -> resolveDates(value.asJsonObject)
                value.isJsonArray -> value.asJsonArray.filter { it.isJsonObject }.forEach { resolveDates(it.asJsonObject) }
                value.isJsonPrimitive && value.asJsonPrimitive.isString && value.asString.startsWith("@days:") -> {
                    val days = value.asString.removePrefix("@days:").removePrefix("+").toLong()
                    obj.addProperty(key, format(Date(System.currentTimeMillis() + days * 86_400_000L)))
                }
            }
        }
        return obj
    }

    private fun format(date: Date) = synchronized(dateFormat) { dateFormat.format(date) }
    private fun parse(text: String?): Date? = text?.let { synchronized(dateFormat) { runCatching { dateFormat.parse(it) }.getOrNull() } }

    // ---- dispatch -----------------------------------------------------------------------------

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl ?: return notFound()
        val path = url.encodedPath
        val method = request.method ?: "GET"
        return try {
            when {
                request.getHeader("Upgrade").equals("websocket", ignoreCase = true) -> webSocket()
                path == "/oauth/v2/token" && method == "POST" -> token(request)
                path == "/oauth/v2/invalidate" && method == "POST" -> invalidate(request)
                path == "/login/mobile" && method == "GET" -> loginPage()
                path == "/login/mobile" && method == "POST" -> loginSubmit(request)
                path == "/login/mobile/result" -> loginResult(request)
                // The SSO sign-in ends on this page, with the tokens in the same headers.
                path == "/users/saml" -> loginResult(request)
                method == "GET" && events.any { it.string("mobile_rsvp_form_url") == path } -> kioskPage(path)
                else -> authenticated(request, url, path, method)
            }
        } catch (e: Exception) {
            MockResponse().setResponseCode(400).setBody(error(e.message ?: "bad request"))
        }
    }

    private fun authenticated(request: RecordedRequest, url: HttpUrl, path: String, method: String): MockResponse {
        if (path == "/admin/accesstoken") return masquerade(url)
        // The first Authorization header counts, as on most servers.
        val token = request.headers.values("Authorization").firstOrNull()?.removePrefix("Bearer")?.trim().orEmpty()
        val session = sessions.firstOrNull { it.access == token } ?: return unauthorized()
        if (session.locked) return MockResponse().setResponseCode(423).setBody(error("account in use on another device"))
        if (System.currentTimeMillis() > session.expiresAt) return unauthorized()
        val user = users.first { it["id"].asInt == session.userId }
        val parts = path.trim('/').split('/')
        return when {
            path == "/me" -> envelope(publicUser(user, url.queryParameter("viewGroups") == "includeUserProperties"))
            path == "/me/permissions/access" -> permissions(user, url)
            path == "/events" && method == "GET" -> envelope(eventList(url))
            parts.size == 5 && parts[0] == "events" && parts[2] == "guestlist" && parts[3] == "status" -> statusCounts(parts[1].toLong())
            parts.size == 3 && parts[0] == "events" && parts[2] == "guestlist" -> guestList(parts[1].toLong(), url)
            parts.size == 2 && parts[0] == "groupcontact" && method == "PUT" -> updateGuest(parts[1].toLong(), request)
            path == "/groupcontact" && method == "POST" -> registerGuest(request)
            else -> notFound()
        }
    }

    // ---- tokens and sign-in -------------------------------------------------------------------

    private fun newSession(userId: Int): Session {
        // A new sign-in replaces the user's older sessions: their tokens now get 423.
        sessions.filter { it.userId == userId }.forEach { it.locked = true }
        return Session(userId, UUID.randomUUID().toString(), UUID.randomUUID().toString(), expiry()).also { sessions += it }
    }

    private fun expiry() = System.currentTimeMillis() + tokenTtlSeconds * 1000

    private fun tokenJson(session: Session) = JsonObject().apply {
        addProperty("access_token", session.access)
        addProperty("expires_in", tokenTtlSeconds)
        addProperty("token_type", "bearer")
        addProperty("scope", "user")
        addProperty("refresh_token", session.refresh)
    }

    private fun token(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val params: Map<String, String> =
            if (request.getHeader("Content-Type")?.contains("json") == true) {
                JsonParser.parseString(body).asJsonObject.entrySet().associate { it.key to it.value.asString }
            } else {
                form(body)
            }
        return when (params["grant_type"]) {
            "refresh_token" -> {
                val session = sessions.firstOrNull { it.refresh == params["refresh_token"] && !it.locked }
                    ?: return MockResponse().setResponseCode(400).setBody(error("invalid_grant"))
                session.access = UUID.randomUUID().toString()
                session.refresh = UUID.randomUUID().toString()
                session.expiresAt = expiry()
                json(tokenJson(session))
            }
            "password" -> {
                val user = userFor(params["username"] ?: params["email"], params["password"])
                    ?: return MockResponse().setResponseCode(403).setBody(error("invalid_grant"))
                json(tokenJson(newSession(user["id"].asInt)))
            }
            else -> MockResponse().setResponseCode(400).setBody(error("unsupported_grant_type"))
        }
    }

    private fun invalidate(request: RecordedRequest): MockResponse {
        val params = JsonParser.parseString(request.body.readUtf8().ifBlank { "{}" }).asJsonObject
        val access = params["access_token"]?.asString
        val refresh = params["refresh_token"]?.asString
        sessions.removeAll { it.access == access || it.refresh == refresh }
        return envelope(JsonObject())
    }

    private fun userFor(email: String?, password: String?) =
        users.firstOrNull { it["email"].asString.equals(email, ignoreCase = true) && it["password"].asString == password }

    private fun loginPage(failed: Boolean = false) = MockResponse().setHeader("Content-Type", "text/html").setBody(
        """<html><body><form method="post" action="/login/mobile">
          |${if (failed) "<p>Wrong email or password.</p>" else ""}
          |<input name="email" type="email"/><input name="password" type="password"/>
          |<button type="submit">Sign in</button></form></body></html>""".trimMargin()
    )

    private fun loginSubmit(request: RecordedRequest): MockResponse {
        val params = form(request.body.readUtf8())
        val user = userFor(params["email"], params["password"])
            ?: return MockResponse().setResponseCode(302).setHeader("Location", "/#loginFailed")
        val cookie = UUID.randomUUID().toString()
        webSessions[cookie] = user["id"].asInt
        return MockResponse().setResponseCode(302)
            .setHeader("Set-Cookie", "session=$cookie; Path=/")
            .setHeader("Location", "/login/mobile/result")
    }

    /** The page the sign-in ends on: it carries the new session's tokens in its headers. */
    private fun loginResult(request: RecordedRequest): MockResponse {
        val cookie = request.getHeader("Cookie").orEmpty().split(';').map { it.trim() }
            .firstOrNull { it.startsWith("session=") }?.removePrefix("session=")
        val userId = webSessions[cookie] ?: return MockResponse().setResponseCode(401).setBody("Not signed in")
        val session = newSession(userId)
        return MockResponse().setHeader("Content-Type", "text/html")
            .setHeader("x-splash-access-token", session.access)
            .setHeader("x-splash-refresh-token", session.refresh)
            .setBody("<html><body>Signed in</body></html>")
    }

    private fun masquerade(url: HttpUrl): MockResponse {
        val caller = sessions.firstOrNull { it.access == url.queryParameter("access_token") && !it.locked }
            ?: return unauthorized()
        val admin = users.first { it["id"].asInt == caller.userId }
        if ((admin["admin"]?.asInt ?: 0) < 1) return MockResponse().setResponseCode(403).setBody(error("admins only"))
        val target = users.firstOrNull { it["email"].asString.equals(url.queryParameter("email"), ignoreCase = true) }
            ?: return notFound()
        return envelope(tokenJson(newSession(target["id"].asInt)))
    }

    /** An event's self-registration (kiosk) page: the form goes to the app through its "hostapp" bridge. */
    private fun kioskPage(path: String): MockResponse {
        val event = events.first { it.string("mobile_rsvp_form_url") == path }
        return MockResponse().setHeader("Content-Type", "text/html").setBody(
            """<html><body><h1>${event.string("title")}</h1><form id="rsvp">
              |<input name="first_name"/><input name="last_name"/><input name="email" type="email"/>
              |<button type="submit">Register</button></form>
              |<script>
              |var form = document.getElementById('rsvp');
              |window.SPLASH = {hostApp: {resetForm: function () { form.reset(); }}};
              |form.onsubmit = function (e) {
              |  e.preventDefault();
              |  var data = {action: 'register', event_id: ${event["id"].asLong}, attendee_count: 1};
              |  for (var i = 0; i < form.elements.length; i++) if (form.elements[i].name) data[form.elements[i].name] = form.elements[i].value;
              |  window.hostapp.postMessage(JSON.stringify({action: 'submit', data: data}));
              |};
              |</script></body></html>""".trimMargin()
        )
    }

    // ---- REST ---------------------------------------------------------------------------------

    private fun publicUser(user: JsonObject, withProperties: Boolean) = user.deepCopy().apply {
        remove("password")
        remove("permissions")
        if (!withProperties) remove("user_properties")
    }

    private fun permissions(user: JsonObject, url: HttpUrl): MockResponse {
        val granted = user.getAsJsonObject("permissions") ?: JsonObject()
        val asked = url.queryParameter("permission_codes").orEmpty().split(',').filter { it.isNotBlank() }
        val result = JsonObject()
        asked.forEach { result.addProperty(it, granted[it]?.asBoolean ?: false) }
        return envelope(JsonObject().apply { add("permissions", result) })
    }

    private fun eventList(url: HttpUrl): JsonArray {
        val now = Date()
        val search = url.queryParameter("search").orEmpty()
        val tbd = url.queryParameter("tbd") == "1"
        val past = url.queryParameter("past") == "1"
        val upcoming = url.queryParameter("upcoming") == "1"
        val anyFlag = tbd || past || upcoming
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 20
        val list = events.filter { event ->
            if (event["deleted"]?.takeIf { !it.isJsonNull }?.asBoolean == true) return@filter false
            val start = parse(event.string("event_start"))
            val end = parse(event.string("event_end")) ?: start
            val inFlags = when {
                start == null -> tbd
                end!!.before(now) -> past
                else -> upcoming
            }
            (inFlags || (!anyFlag && search.isNotBlank())) &&
                (search.isBlank() || event.string("title").orEmpty().contains(search, ignoreCase = true))
        }.let { filtered ->
            val byStart = filtered.sortedBy { parse(it.string("event_start"))?.time ?: Long.MAX_VALUE }
            if (url.queryParameter("sort") == "event_start_desc") byStart.reversed() else byStart
        }.take(limit)
        return JsonArray().apply { list.forEach { add(withStats(it)) } }
    }

    private fun withStats(event: JsonObject) = event.deepCopy().apply {
        add("stats", counts(event["id"].asLong))
        // The seed holds the kiosk page's path; it is served here, at this server's own address.
        string("mobile_rsvp_form_url")?.let { addProperty("mobile_rsvp_form_url", url + it) }
    }

    private fun counts(eventId: Long): JsonArray {
        val live = guests.filter { it["event_id"].asLong == eventId && !isDeleted(it) }
        return JsonArray().apply {
            STATUSES.forEach { (code, vanity) ->
                add(JsonObject().apply {
                    addProperty("name", code)
                    addProperty("vanity", vanity)
                    addProperty("count", live.count { it.string("status") == code })
                })
            }
        }
    }

    private fun statusCounts(eventId: Long): MockResponse {
        if (events.none { it["id"].asLong == eventId }) return notFound()
        return envelope(counts(eventId))
    }

    private fun isDeleted(guest: JsonObject) = guest["deleted"]?.takeIf { !it.isJsonNull }?.asBoolean == true

    private fun guestList(eventId: Long, url: HttpUrl): MockResponse {
        if (events.none { it["id"].asLong == eventId }) return notFound()
        val statuses = url.queryParameterValues("status[]").filterNotNull()
        val includeDeleted = url.queryParameter("include_deleted") == "true"
        val text = url.queryParameter("text_filter")
        val cursor = url.queryParameter("cursor")?.toLongOrNull() ?: 0L
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 100
        val matching = guests.filter { guest ->
            guest["event_id"].asLong == eventId &&
                (includeDeleted || !isDeleted(guest)) &&
                (statuses.isEmpty() || guest.string("status") in statuses) &&
                (text.isNullOrBlank() || searchable(guest).contains(text, ignoreCase = true))
        }
        // A cursor list returns the guests changed since the cursor, oldest change first.
        val page = if (url.queryParameter("result_type") == "cursor") {
            matching.filter { guestSeq.getValue(it["id"].asLong) > cursor }
                .sortedBy { guestSeq.getValue(it["id"].asLong) }.take(limit)
        } else {
            matching
        }
        val next = page.lastOrNull()?.let { guestSeq.getValue(it["id"].asLong) } ?: cursor
        val body = JsonObject().apply {
            add("meta", JsonObject())
            add("data", JsonObject().apply { add("guests", JsonArray().apply { page.forEach { add(it) } }) })
            add("pagination", JsonObject().apply {
                addProperty("page", 1)
                addProperty("limit", limit)
                addProperty("count", page.size)
                addProperty("cursor", next.toString())
            })
        }
        return json(body)
    }

    private fun searchable(guest: JsonObject): String {
        val contact = guest.getAsJsonObject("contact")
        return listOf(
            guest.string("fullName"), contact?.string("first_name"), contact?.string("last_name"),
            contact?.string("primary_email"), guest.getAsJsonObject("group_contact_code")?.string("check_in_code")
        ).joinToString(" ") { it.orEmpty() }
    }

    private fun touch(guest: JsonObject) {
        guest.addProperty("modified", format(Date()))
        guestSeq[guest["id"].asLong] = ++seq
    }

    private fun updateGuest(id: Long, request: RecordedRequest): MockResponse {
        val guest = guests.firstOrNull { it["id"].asLong == id && !isDeleted(it) } ?: return notFound()
        val params = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        params["status"]?.takeIf { !it.isJsonNull }?.asString?.let { status ->
            if (STATUSES.none { it.first == status }) return MockResponse().setResponseCode(412).setBody(error("unknown status"))
            guest.addProperty("status", status)
            guest.getAsJsonObject("event_rsvp")?.let { rsvp ->
                if (status == "checkin_yes") rsvp.addProperty("checked_in", format(Date())) else rsvp.add("checked_in", null)
            }
        }
        params.getAsJsonObject("contact")?.get("notes")?.let { notes ->
            (guest.getAsJsonObject("contact") ?: JsonObject().also { guest.add("contact", it) }).add("notes", notes)
        }
        touch(guest)
        return envelope(guest)
    }

    private fun registerGuest(request: RecordedRequest): MockResponse {
        val params = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val eventId = params["event_id"].asLong
        if (events.none { it["id"].asLong == eventId }) return notFound()
        val email = params.string("email").orEmpty()
        if (email.isBlank() && params["allow_empty_email"]?.asBoolean != true) {
            return MockResponse().setResponseCode(412).setBody(error("email required"))
        }
        val exists = email.isNotBlank() && guests.any {
            it["event_id"].asLong == eventId && !isDeleted(it) &&
                it.getAsJsonObject("contact")?.string("primary_email").equals(email, ignoreCase = true)
        }
        if (exists) return MockResponse().setResponseCode(409).setBody(error("guest already exists"))
        val id = (guests.maxOfOrNull { it["id"].asLong } ?: 0) + 1
        val first = params.string("first_name").orEmpty()
        val last = params.string("last_name").orEmpty()
        val now = format(Date())
        val guest = JsonObject().apply {
            addProperty("id", id)
            addProperty("event_id", eventId)
            add("contact", JsonObject().apply {
                addProperty("id", 10_000 + id)
                addProperty("first_name", first)
                addProperty("last_name", last)
                addProperty("primary_email", email)
                addProperty("createdate", now)
            })
            add("answers", params["answers"]?.takeIf { it.isJsonArray } ?: JsonArray())
            add("event_rsvp", JsonObject().apply {
                addProperty("id", 20_000 + id)
                addProperty("event_id", eventId)
                addProperty("contact_id", 10_000 + id)
                addProperty("first_name", first)
                addProperty("last_name", last)
                addProperty("email", email)
                addProperty("created", now)
                addProperty("attending", true)
                addProperty("deleted", 0)
                addProperty("unsub_tag", UUID.randomUUID().toString().replace("-", "").take(16))
                if (params.string("status") == "checkin_yes") addProperty("checked_in", now)
                params["parent_event_rsvp_id"]?.takeIf { !it.isJsonNull }?.let { parent ->
                    add("parent_event_rsvp", JsonObject().apply { add("id", parent) })
                }
            })
            addProperty("status", params.string("status") ?: "added")
            addProperty("created", now)
            addProperty("deleted", false)
            addProperty("fullName", "$first $last".trim())
            addProperty("fullNameReversed", "$last, $first")
            add("group_contact_code", JsonObject().apply {
                addProperty("id", 30_000 + id)
                addProperty("check_in_code", "G%05d".format(id))
            })
        }
        guests += guest
        touch(guest)
        return envelope(guest).setResponseCode(201)
    }

    // ---- WebSocket ----------------------------------------------------------------------------

    private fun webSocket() = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += webSocket to null
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val email = message.getAsJsonObject("data")?.string("email")
            when (message.string("event")) {
                "user.ident" -> {
                    sockets.removeAll { it.first == webSocket }
                    sockets += webSocket to email
                    webSocket.send(gson.toJson(reply("user.ident.success", email)))
                }
                "guest-check-in.success" -> {
                    // Passed on to every other identified client (the host's devices), then acknowledged.
                    sockets.filter { it.first != webSocket && it.second != null }.forEach { it.first.send(text) }
                    webSocket.send(gson.toJson(reply("guest-check-in.received", email)))
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.removeAll { it.first == webSocket }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.removeAll { it.first == webSocket }
        }
    })

    private fun reply(event: String, email: String?) = JsonObject().apply {
        addProperty("event", event)
        add("data", JsonObject().apply { addProperty("email", email) })
    }

    // ---- responses ----------------------------------------------------------------------------

    private fun envelope(data: JsonElement) = json(JsonObject().apply {
        add("meta", JsonObject())
        add("data", data)
        add("pagination", null)
    })

    private fun json(body: JsonElement) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    private fun error(message: String) = gson.toJson(JsonObject().apply { addProperty("error", message) })
    private fun unauthorized() = MockResponse().setResponseCode(401).setBody(error("invalid or expired token"))
    private fun notFound() = MockResponse().setResponseCode(404).setBody(error("not found"))

    private fun form(body: String) = body.split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun JsonObject.string(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        val STATUSES = listOf(
            "checkin_yes" to "Checked In", "checkin_no" to "Checked Out", "rsvp_yes" to "Attending",
            "rsvp_no" to "Not Attending", "waitlisted" to "Waitlisted", "invited" to "Awaiting Reply",
            "added" to "Added",
        )

        /** Default seed file, relative to the project's root. */
        const val SEED = "stubs/backend/seed.json"

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: 8089
            val seed = File(args.getOrNull(1) ?: System.getProperty("backend.seed") ?: SEED)
            val ttl = System.getProperty("backend.tokenTtlSeconds")?.toLong() ?: 3600
            val server = BackendServer(seed, ttl)
            println("Backend stand-in serving at ${server.start(port)} (seed ${seed.path}); Ctrl-C stops it.")
            Thread.currentThread().join()
        }
    }
}
