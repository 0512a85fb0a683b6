/*
 * Calls the auth endpoints and writes their results into Storage: tokens from password login or
 * refresh, the signed-in user, and the granted permissions. loginAndFetchMe stores the tokens
 * before fetching the profile and permissions, and it clears them again if any step fails.
 * refreshToken is plain blocking code with its own OkHttp-based service, and TokenAuthenticator
 * calls it inside runBlocking.
 */
package com.ixvano.host.api.repository

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvano.host.api.DataResult
import com.ixvano.host.api.SplashException
import com.ixvano.host.api.service.ApiService
import com.ixvano.host.api.service.AuthApiServiceOkHttp
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARegionConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthRepository(
    private val apiServiceProvider: AApiServiceProvider
) : KoinComponent {

    private val firebaseCrashlytics: FirebaseCrashlytics by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    suspend fun fetchMe(): AuthUser {
        val apiService: ApiService = apiServiceProvider.getApiService()
        val response = apiService.fetchMe()
        val authUser = response
        // The profile is accepted only with a non-empty emailDeprecated. That value is moved into
        // Storage.email and nulled on the object before the user is saved, and the user id is set
        // for Crashlytics and Analytics.
        if (!authUser.emailDeprecated.isNullOrEmpty()) {
            Storage.email = authUser.emailDeprecated
            authUser.emailDeprecated = null
            Storage.authUser = authUser
            firebaseCrashlytics.setUserId(authUser.id.toString())
            firebaseAnalytics.setUserId(authUser.id.toString())
        } else {
            // A null or empty email makes the whole fetch fail; fetchUserAndPermissions turns this
            // into DataResult.Error.
            throw RuntimeException("User email was empty on fetching profile")
        }
        return authUser
    }

    suspend fun fetchPermissions() {
        val permissions = listOf(
            "edit_guests",
            "add_guests_from_tags",
            "add_guests_one_by_one",
            "add_guests_from_hubs",
            "add_guests_from_my_contacts",
            "view_guests",
            "view_events",
        )
        // The names are sent as one comma-joined string, for example
        // "edit_guests,add_guests_from_tags,...,view_events".
        val response = apiServiceProvider.getApiService()
            .fetchPermissions(permissions.joinToString(","))

        // A null permissions field is logged and thrown, which leaves Storage.userPermissions
        // unchanged.
        val authUserPermissions = response.permissions
            ?: run {
                AppLog.error("AuthRepository: fetchPermissions - permissions is null")
                throw Exception()
            }
        Storage.userPermissions = authUserPermissions
    }

    suspend fun fetchUserAndPermissions(): DataResult<AuthUser> {
        return try {
            // Permissions are fetched and stored before the profile, so if fetchMe then fails, the
            // new permissions stay in Storage while an Error is returned.
            fetchPermissions()
            DataResult.Success(fetchMe())
        } catch (exception: Exception) {
            DataResult.Error(exception)
        }
    }

    /**
     * Password sign-in: a password grant with the region's client id and secret stores both
     * tokens, then the user and permissions are fetched as after a web login. On any failure the
     * tokens are cleared again. A refused grant gives the app's own login error text.
     */
    suspend fun loginAndFetchMe(email: String, password: String): DataResult<AuthUser> {
        val result = try {
            val buildType = ARegionConfig.currentRegionConfig.currentBuildType
            val session = apiServiceProvider.getAuthApiService().login(
                mapOf(
                    Pair("grant_type", "password"),
                    Pair("client_id", buildType.clientId),
                    Pair("client_secret", buildType.clientSecret),
                    Pair("username", email),
                    Pair("password", password),
                )
            )
            Storage.accessToken = session.accessToken
            Storage.refreshToken = session.refreshToken
            // This result is returned as it is, so its errors are not wrapped in the
            // login-credentials exception. Only exceptions from the grant call or the token writes
            // reach the catch.
            fetchUserAndPermissions()
        } catch (exception: Exception) {
            DataResult.Error(
                SplashException(exception, SplashException.InvalidLoginCredentialsException())
            )
        }
        if (result is DataResult.Error) {
            Storage.accessToken = null
            Storage.refreshToken = null
        }
        return result
    }

    suspend fun invalidateToken(accessToken: String?, refreshToken: String?) {
        // Nothing is sent unless both tokens are present. A failed call is only logged, so callers
        // never get an error from here.
        if (accessToken == null) return
        if (refreshToken == null) return
        val parameters = mapOf(
            Pair("access_token", accessToken),
            Pair("refresh_token", refreshToken),
        )
        try {
            apiServiceProvider.getApiService()
                .invalidateToken(parameters)
        } catch (exception: Exception) {
            AppLog.error("AuthRepository: invalidateToken", exception)
        }
    }

    @Throws(Exception::class)
    fun refreshToken(refreshToken: String) {
        // Blocking and not suspending; any exception from the request propagates, and both tokens
        // are replaced only after a session comes back.
        val authApiServiceOkHttp = AuthApiServiceOkHttp()
        val session = authApiServiceOkHttp.refreshToken(refreshToken)
        Storage.accessToken = session.accessToken
        Storage.refreshToken = session.refreshToken
    }
}
