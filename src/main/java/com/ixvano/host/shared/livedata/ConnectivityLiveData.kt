/*
 * Keeps one shared LiveData whose value follows whether the active network is connected. The lazy
 * instance is built from the application's ConnectivityManager on first access, and getInstance
 * and isOnline both go through it. Activation reads the state again and registers the callback,
 * and deactivation unregisters it, so updates arrive only while something observes.
 */
package com.ixvano.host.shared.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.ixvano.host.App

/**
 * Process-wide network availability: true while the device has a connected network. The value is
 * read once at creation and then kept current through the default network callback while the
 * LiveData has active observers.
 */
class ConnectivityLiveData private constructor(
    private val connectivityManager: ConnectivityManager
) : LiveData<Boolean>(isConnected(connectivityManager)) {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // A new default network counts as connected without asking the manager.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one network may leave another connected, so the state is read again rather
            // than set to false.
            postValue(isConnected(connectivityManager))
        }
    }

    override fun onActive() {
        super.onActive()
        postValue(isConnected(connectivityManager))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        @get:JvmName("instanceValue")
        @JvmStatic
        val instance: ConnectivityLiveData by lazy {
            ConnectivityLiveData(
                App.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        }

        @JvmStatic
        fun getInstance(): ConnectivityLiveData = instance

        /**
         * Reads the last set value, so a postValue that is still pending is not yet seen.
         */
        @JvmStatic
        fun isOnline(): Boolean = instance.value == true

        @Suppress("DEPRECATION")
        private fun isConnected(connectivityManager: ConnectivityManager): Boolean =
            connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
