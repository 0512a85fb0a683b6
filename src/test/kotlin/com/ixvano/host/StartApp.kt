package com.ixvano.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric at its launcher, follows the screens it opens, then prints the
 * screen it reaches with its texts and saves a screenshot. Not part of the default test run; run it
 * with
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Settings (system properties, all optional):
 *   backend.url    base URL of a running backend stand-in, e.g. http://127.0.0.1:8089; the app's
 *                  admin setting key_admin_base_api_url is pointed at it
 *   start.email    with start.password: sign in at the backend first, so the app starts signed in
 *   start.password
 *   start.shot     where the PNG goes (default target/start-app.png)
 * The remote config comes from stubs/remote-config.json unless firebase.remoteconfig.file or
 * FIREBASE_REMOTE_CONFIG_FILE names another file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        StartSupport.useLocalRemoteConfig()
        val backendUrl = System.getProperty("backend.url")?.takeIf { it.isNotBlank() }
        if (backendUrl != null) {
            StartSupport.pointAt(backendUrl)
            val email = System.getProperty("start.email")
            val password = System.getProperty("start.password")
            if (!email.isNullOrBlank() && !password.isNullOrBlank()) {
                StartSupport.signIn(backendUrl, email, password)
            }
        }

        var activity: Activity = StartSupport.startLauncher().get()
        println("StartApp: launcher ${activity.javaClass.name}")
        // Follow the screens the app opens by itself, as the system would start them.
        for (hop in 1..5) {
            val next = StartSupport.awaitNextStarted(activity, 10_000) ?: break
            println("StartApp: ${activity.javaClass.simpleName} opened ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()

        println("StartApp: showing ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("StartApp:   text \"$it\"") }

        val shot = File(System.getProperty("start.shot") ?: "target/start-app.png")
        shot.absoluteFile.parentFile.mkdirs()
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: screenshot ${shot.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
