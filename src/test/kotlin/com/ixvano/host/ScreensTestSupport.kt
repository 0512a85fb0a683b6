package com.ixvano.host

import android.app.Activity
import android.app.job.JobParameters
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvano.host.features.eventnav.EventNavActivity
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.events.list.EventsListAdapter
import com.ixvano.host.features.splash.PermissionsViewModel
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARetrofitProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the events list, account, admin and guest tests share: running the main looper while
 * replies arrive on other threads, the remote config the app fetches before any networking, and
 * opening screens the way the app opens them.
 */
object ScreensTestSupport {

    /** Runs the main looper until the condition holds, or the timeout passes. */
    fun awaitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /** The app's own remote config fetch, as its launcher runs it, from the Remote Config stand-in. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun fetchRemoteConfig() {
        StartSupport.useLocalRemoteConfig()
        var fetched: Boolean? = null
        GlobalScope.launch(Dispatchers.Main) { fetched = PermissionsViewModel().fetchApiRemoteConfig() }
        check(awaitUntil { fetched != null } && fetched == true) { "the remote config fetch failed" }
    }

    /**
     * Points the app at the backend stand-in: the admin base URL setting, then the app's own
     * rebuild of its REST clients. The providers are process-wide objects, so without the rebuild
     * they would keep the base URL an earlier test in this JVM built them with.
     */
    fun pointAt(baseUrl: String) {
        StartSupport.pointAt(baseUrl)
        val koin = GlobalContext.get()
        koin.get<ARetrofitProvider>().rebuildRetrofits()
        koin.get<AApiServiceProvider>().rebuildApiServices()
    }

    /** The signed-in user's permissions, fetched as the launcher fetches them. */
    fun fetchUserPermissions() = runBlocking { PermissionsViewModel().fetchUserPermissions() }

    /** Builds the activity that [from] started, from its intent, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startedBy(from: Activity): ActivityController<T> {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /** Lays out [list] on a phone-sized screen and taps its row at [position]. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Opens an event as the app does: from its row in the events list, loaded from the backend,
     * which then goes to the background.
     */
    fun openEvent(title: String): ActivityController<EventNavActivity> {
        val events = Robolectric.buildActivity(EventsListActivity::class.java).setup()
        val list = events.get().binding.content.listEvents
        val titles = { (list.adapter as? EventsListAdapter)?.items.orEmpty().map { it.title } }
        check(awaitUntil { title in titles() }) { "$title is not in the events list" }
        tapRow(list, titles().indexOf(title))
        events.pause().stop()
        return startedBy(events.get())
    }

    /** The texts a view shows, its own and its children's, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The system hands a job its parameters; here they are built the same way, by reflection. */
    fun jobParameters(): JobParameters {
        val ctor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        ctor.isAccessible = true
        val args = ctor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> 1
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return ctor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** The backend's guests of an event, read with the signed-in user's token. */
    fun backendGuests(baseUrl: String, eventId: Long): List<JsonObject> {
        val token = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.ixvano.host_preferences", 0).getString("access_token", null)
        val request = Request.Builder().url("$baseUrl/events/$eventId/guestlist?include_deleted=false")
            .header("Authorization", "Bearer $token").build()
        val client = OkHttpClient()
        return client.newCall(request).execute().use { response ->
            JsonParser.parseString(response.body!!.string()).asJsonObject["data"].asJsonObject
                .getAsJsonArray("guests").map { it.asJsonObject }
        }.also { client.connectionPool.evictAll() }
    }
}
