package com.ixvano.host.shared.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.Window

abstract class UberFullScreenActivity: BaseDataBindingActivity() {

    /**
     * IMMERSIVE_STICKY lets swiped-in bars hide again by themselves.
     */
    private val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE // this should always be set
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // go to immersive mode
                or View.SYSTEM_UI_FLAG_FULLSCREEN // go to immersive mode
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    private val flagsWithNavBar = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE // this should always be set
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN // go to immersive mode
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    open var showNavigationBar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Applied before super.onCreate, so showNavigationBar must already have its value when
        // onCreate starts.
        window.decorView.systemUiVisibility = if(showNavigationBar) flagsWithNavBar else flags
        window.decorView.setOnSystemUiVisibilityChangeListener {
            // When the bars reappear, the flags matching showNavigationBar are restored.
            if(it and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                this.window.decorView.systemUiVisibility = if(showNavigationBar) flagsWithNavBar else flags
            }
        }
        super.onCreate(savedInstanceState)
        this.showFullScreen()
    }

    @SuppressLint("NewApi", "ObsoleteSdkInt")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(hasFocus){
            // On regaining focus the flags matching showNavigationBar are reapplied.
            window.decorView.systemUiVisibility = if(showNavigationBar) flagsWithNavBar else flags
        }
    }
}
