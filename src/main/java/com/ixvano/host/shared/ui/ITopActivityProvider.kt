/*
 * Provider contract exposing a settable top activity and an activity lifecycle callbacks object.
 */
package com.ixvano.host.shared.ui

import android.app.Activity
import android.app.Application

import javax.inject.Provider

interface ITopActivityProvider : Provider<Any?> {
    override fun get(): Any?
    val callbacks: Application.ActivityLifecycleCallbacks
    var topActivity: Activity?
}
