/*
 * Recovers from HTTP 401 responses for OkHttp by refreshing the access token and retrying the
 * failed request with a new Bearer header. A companion AtomicBoolean lets only the first thread
 * that sees a 401 run the repository's blocking refresh. Threads that arrive meanwhile poll until
 * the flag clears, then reuse whatever access token Storage holds. If the refresh fails, the
 * session is cleared, the web login screen opens with a token error, and null is returned so the
 * 401 reaches the caller.
 */
package com.ixvano.host.api.middleware

import com.ixvano.host.App
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.extensions.runGcAndFinalization
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TokenAuthenticator : Authenticator, KoinComponent {

    companion object {
        @Volatile
        private var semaphore: AtomicBoolean = AtomicBoolean(false)
    }

    private val authRepository: AuthRepository by inject()

    private fun logout() {
        Storage.logout()
        GlobalScope.launch {
            WebLoginActivity.startWithTokenError(App.instance)
        }
    }

    private fun refreshToken(response: Response): Request? {
        AppLog.debug("Refresh token: refreshing on thread ${Thread.currentThread().id}")
        // runBlocking holds this OkHttp thread until the refresh ends, because authenticate must
        // return a request synchronously. A missing stored refresh token becomes a failed result
        // here, not a thrown exception.
        val result = runBlocking(Dispatchers.IO) {
            runCatching {
                authRepository.refreshToken(
                    Storage.refreshToken ?: throw Exception("Token not found in local storage")
                )
            }
        }

        return if (result.isSuccess) {
            AppLog.debug("Refresh token: refreshing succeeded on thread ${Thread.currentThread().id}")
            response.request //Return new request based on previous one with new access token and retry
                .newBuilder()
                .header("Authorization", "Bearer ${Storage.accessToken}")
                .build()
        } else {
            AppLog.error("Refresh token: refreshing error on thread ${Thread.currentThread().id} -> ${result.exceptionOrNull()}")
            logout()
            null
        }
    }

    private fun waitForNewToken(response: Response): Request? {
        AppLog.debug("Refresh token: waiting for new access token on thread ${Thread.currentThread().id}")
        // 50 polls of 100 ms cap the wait at about five seconds; if the flag is still set after
        // that, null is returned and the 401 stands.
        var retries = 50
        var request: Request? = null

        while (retries-- > 0) {
            try {
                Thread.sleep(100)
            } catch (exception: Throwable) {
            }

            if (semaphore.get()) {
                continue
            }

            val accessToken = Storage.accessToken
            if (accessToken != null) {
                AppLog.debug("Refresh token: waiting for new access token succeeded on thread ${Thread.currentThread().id}")
                request = response.request //Return new request based on previous one with new access token and retry
                    .newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .build()
            }

            // Once the flag is clear the loop ends whether or not a token was stored, so a refresh
            // that ended in logout yields null.
            break
        }

        AppLog.debug("Refresh token: waiting for new access token finished on thread ${Thread.currentThread().id}")
        return request
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        AppLog.debug("Refresh token: authenticate on thread ${Thread.currentThread().id}")

        if (response.code != 401) {
            AppLog.debug("Refresh token: code not 401")
            return null
        }

        // Another thread is already refreshing; wait for its new token
        if (semaphore.getAndSet(true)) {
            return waitForNewToken(response)
        }

        val request = refreshToken(response)
        // Cleared after every attempt, successful or not, so later 401s can try again.
        semaphore.set(false)
        GlobalScope.runGcAndFinalization()
        return request
    }
}
