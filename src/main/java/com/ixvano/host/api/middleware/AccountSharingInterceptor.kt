/*
 * Watches every response in the OkHttp chain. On status 423 it clears stored credentials and opens
 * the web login screen, and the response still goes back to the caller unchanged.
 */
package com.ixvano.host.api.middleware

import com.ixvano.host.App
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.shared.Storage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class AccountSharingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 423) logout()
        return response
    }

    private fun logout() {
        Storage.logout()

        // Storage is cleared before the response returns, but the login screen starts in a
        // coroutine, so intercept does not wait for it.
        GlobalScope.launch {
            WebLoginActivity.start(App.instance)
        }
    }
}
