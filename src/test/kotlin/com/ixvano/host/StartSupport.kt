package com.ixvano.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.ixvano.host.shared.networking.ApiServiceProvider
import com.ixvano.host.shared.networking.RetrofitProvider
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * What the start tests and the StartApp runner share: the settings that point the app at this
 * machine, a signed-in session taken from the backend stand-in, and driving an activity until it
 * starts the next one.
 */
object StartSupport {
    /** The app's own preferences file, the one SharedPrefsStorageProvider opens. */
    private const val PREFS = "com.ixvano.host_preferences"

    /** The Remote Config stand-in reads the published values from this file. */
    fun useLocalRemoteConfig() {
        if (System.getProperty(FirebaseRemoteConfig.FILE_PROPERTY).isNullOrEmpty()
            && System.getenv(FirebaseRemoteConfig.FILE_ENV).isNullOrEmpty()) {
            System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, File("stubs/remote-config.json").absolutePath)
        }
    }

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0)

    /** The app's admin setting for the REST base URL. */
    fun pointAt(baseUrl: String) {
        forgetCachedClients()
        prefs().edit().putString("key_admin_base_api_url", baseUrl).commit()
    }

    /**
     * Robolectric gives each test a new App but keeps the process-wide objects, so the clients
     * an earlier test built (with its base URL) are dropped, as a new process starts without them.
     */
    private fun forgetCachedClients() {
        RetrofitProvider.retrofit = null
        RetrofitProvider.retrofitAuthenticated = null
        RetrofitProvider.retrofitAdmin = null
        ApiServiceProvider.apiService = null
        ApiServiceProvider.authApiService = null
        ApiServiceProvider.adminApiService = null
    }

    /**
     * Signs in at the backend stand-in with a password grant and stores what a finished sign-in
     * leaves in the app's prefs: both tokens, the email and the user.
     */
    fun signIn(baseUrl: String, email: String, password: String) {
        val client = OkHttpClient()
        val tokenBody = FormBody.Builder()
            .add("grant_type", "password")
            .add("username", email)
            .add("password", password)
            .build()
        val tokens = client.newCall(Request.Builder().url("$baseUrl/oauth/v2/token").post(tokenBody).build()).execute().use {
            check(it.isSuccessful) { "sign-in at the backend stand-in failed: ${it.code}" }
            JsonParser.parseString(it.body!!.string()).asJsonObject
        }
        val accessToken = tokens["access_token"].asString
        val user = client.newCall(
            Request.Builder().url("$baseUrl/me?viewGroups=includeUserProperties")
                .header("Authorization", "Bearer $accessToken").build()
        ).execute().use {
            check(it.isSuccessful) { "fetching the user failed: ${it.code}" }
            JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject
        }
        // As a finished sign-in stores the user: the email lives apart, the field is null.
        user.add("email", JsonNull.INSTANCE)
        prefs().edit()
            .putString("access_token", accessToken)
            .putString("refresh_token", tokens["refresh_token"].asString)
            .putString("user_email", email)
            .putString("auth_user", user.toString())
            .commit()
    }

    /**
     * Runs the main looper until the activity asks for another one (network replies arrive on
     * other threads, so it keeps polling), and returns that intent, or null after the timeout.
     */
    fun awaitNextStarted(activity: Activity, timeoutMillis: Long = 15_000): Intent? {
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        val shadowActivity = shadowOf(activity)
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (shadowActivity.nextStartedActivity ?: shadowApp.nextStartedActivity)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Grants what the manifest asks for, as an install does for normal permissions (Robolectric
     * grants none by itself).
     */
    fun grantDeclaredPermissions() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions ?: return
        shadowOf(app).grantPermissions(*declared)
    }

    /** Starts the launcher the way the system does. */
    fun startLauncher(): ActivityController<out Activity> {
        grantDeclaredPermissions()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, "com.ixvano.host.features.splash.SplashActivity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, launch).setup()
    }
}
