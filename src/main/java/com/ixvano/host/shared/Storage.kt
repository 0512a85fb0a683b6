/*
 * Gives the whole process one access point for saved settings, credentials, kiosk options and
 * cached objects, reading and writing through two providers injected by Koin. Most accessors
 * migrate on read: if a key still exists in the legacy storageProvider, its value is copied into
 * sharedStorageProvider and removed from the legacy store, so later reads and all writes use the
 * shared store. Primitive values go through the overloaded moveAndGet and setAndDeleteFromHawk
 * helpers, while objects are saved as JSON text through the shared Gson instance. Logout removes a
 * listed set of keys from both stores.
 */
package com.ixvano.host.shared

import android.content.Context
import android.util.Base64
import com.obvovan.ptouch.sdk.NetPrinter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvano.host.api.middleware.GsonInstance
import com.ixvano.host.extensions.runGcAndFinalization
import com.ixvano.host.features.guests.list.filters.GuestListFilter
import com.ixvano.host.models.auth.AuthSession
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.models.auth.Permissions
import com.ixvano.host.shared.constants.Constants
import com.ixvano.host.shared.constants.ConstantsAdminKeys
import com.ixvano.host.shared.logging.AppLog
import java.security.SecureRandom
import kotlinx.coroutines.GlobalScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

//
// Storage is our façade for local storage.
//

internal object Storage : KoinComponent {
    /**
     * Koin resolves these lazily on first access, so Koin must be started before any property here
     * is read.
     */
    val storageProvider: IStorageProvider<*, *> by inject()
    val sharedStorageProvider: ISharedPrefsStorageProvider<*, *> by inject()
    /**
     * Stored as text; assigning null stores the string "null", which toLongOrNull reads back as
     * null, so clearing goes through the same path.
     */
    var currentEventId: Long?
        get() = moveAndGet("current_event_id", null)?.toLongOrNull()
        set(value) = setAndDeleteFromHawk("current_event_id", value.toString())

    /**
     * Prompt after 10 while no rating has been shown, and after 100 afterwards;
     * wasPreviouslyShownRating is held only in memory, so it is false again in each new process.
     */
    val appRatingPromptThreshold: Int
        get() {
            return if (!wasPreviouslyShownRating) 10 else 100
        }

    var datadogToken: String?
        get() {
            return moveAndGet("datadog_token", null)
        }
        set(value) {
            setAndDeleteFromHawk("datadog_token", value)
        }

    var requireKioskPassword: Boolean
        get() {
            return moveAndGet("kiosk_require_password", false)
        }
        set(value) {
            setAndDeleteFromHawk("kiosk_require_password", value)
        }
    var isLockedInKiosk: Boolean
        get() {
            return moveAndGet("kiosk_is_locked", false)
        }
        set(value) {
            setAndDeleteFromHawk("kiosk_is_locked", value)
        }

    /**
     * A read first moves a legacy NetPrinter into the shared store as JSON; an empty stored string
     * makes Gson return null, and assigning null saves the JSON text "null", which also reads back
     * as null.
     */
    var selectedPrinter: NetPrinter? = null
        get() {
            storageProvider.get<NetPrinter?>("kiosk_selected_printer", null)?.let {
                deleteFromHawk("kiosk_selected_printer")
                sharedStorageProvider.putString("kiosk_selected_printer", gson.toJson(it))
            }

            val selectedPrinter = sharedStorageProvider.getString("kiosk_selected_printer", "")
            return gson.fromJson(selectedPrinter, NetPrinter::class.java)
        }
        set(value) {
            deleteFromHawk("kiosk_selected_printer")
            sharedStorageProvider.putString("kiosk_selected_printer", gson.toJson(value))
            field = value
        }

    var kioskPassword: String?
        get() {
            return moveAndGet("kiosk_password", null)
        }
        set(value) {
            setAndDeleteFromHawk("kiosk_password", value)
        }

    /**
     * Returns a 64-byte key. A legacy key wins and is deleted from the old store; otherwise the
     * Base64 copy in the shared store is decoded; otherwise fresh SecureRandom bytes are made. The
     * result is written back on every call, so the first call fixes the key and later calls return
     * the same bytes.
     */
    val roomEncryptionKey: ByteArray
        get() {
            var key = storageProvider.get<ByteArray?>("ROOM_ENCRYPTION_KEY", null)
            deleteFromHawk("ROOM_ENCRYPTION_KEY")

            if (key == null) {
                val existingKey = sharedStorageProvider.getString("ROOM_ENCRYPTION_KEY", null)
                if (existingKey == null) {
                    key = ByteArray(64)
                    SecureRandom().nextBytes(key)
                } else {
                    key = Base64.decode(existingKey, Base64.DEFAULT)
                }
            }
            sharedStorageProvider.putString("ROOM_ENCRYPTION_KEY", Base64.encodeToString(key, Base64.DEFAULT))
            return key!!
        }

    /**
     * Same JSON migration and null handling as selectedPrinter.
     */
    var authUser: AuthUser? = null
        get() {
            storageProvider.get<AuthUser?>("auth_user", null)?.let {
                deleteFromHawk("auth_user")
                sharedStorageProvider.putString("auth_user", gson.toJson(it))
            }

            val authUserString = sharedStorageProvider.getString("auth_user", "")
            return gson.fromJson(authUserString, AuthUser::class.java)
        }
        set(value) {
            deleteFromHawk("auth_user")
            sharedStorageProvider.putString("auth_user", gson.toJson(value))
            field = value
        }

    /**
     * Same JSON migration and null handling as selectedPrinter.
     */
    var authSessionDeprecated: AuthSession? = null
        get() {
            storageProvider.get<AuthSession?>("auth_session", null)?.let {
                deleteFromHawk("auth_session")
                sharedStorageProvider.putString("auth_session", gson.toJson(it))
            }

            val authSessionString = sharedStorageProvider.getString("auth_session", "")
            return gson.fromJson(authSessionString, AuthSession::class.java)
        }
        set(value) {
            deleteFromHawk("auth_session")
            sharedStorageProvider.putString("auth_session", gson.toJson(value))
            field = value
        }

    // Falls back to default permissions when nothing valid is stored
    var userPermissions: Permissions
        get() {
            // With nothing stored the text is empty, Gson returns null, the !! throws, and the
            // catch yields Permissions(); malformed JSON ends the same way.
            return try {
                gson.fromJson(sharedStorageProvider.getString("auth_user_permissions", ""), Permissions::class.java)!!
            } catch (e: Exception) {
                Permissions()
            }
        }
        set(value) {
            sharedStorageProvider.putString("auth_user_permissions", gson.toJson(value))
        }
    /**
     * True only when the decoded remote config is non-empty, so a stored value that fails to
     * decode also counts as absent.
     */
    val hasRemoteConfig: Boolean
        get() {
            return remoteConfig.isNotEmpty()
        }
    var guestListFilters: List<GuestListFilter>
        get() {
            // A legacy list is saved again as JSON in the shared store before the read below.
            storageProvider.get<List<GuestListFilter>?>("key_guest_list_filters", null)?.let { filters ->
                deleteFromHawk("key_guest_list_filters")
                sharedStorageProvider.putString("key_guest_list_filters", gson.toJson(filters))
            }

            // TypeToken keeps the List<GuestListFilter> element type that a plain class literal
            // would lose to erasure; the "[]" default makes the first read return an empty list.
            val guestListFiltersType = object : TypeToken<List<GuestListFilter>>() {}.type
            val guestListFilters = sharedStorageProvider.getString("key_guest_list_filters", "[]")
            return gson.fromJson(guestListFilters, guestListFiltersType)
        }
        set(value) {
            deleteFromHawk("key_guest_list_filters")
            sharedStorageProvider.putString("key_guest_list_filters", gson.toJson(value))
        }
    /**
     * The key is per event; for example, event 42 gives "42:prefs_auto_print_badge", and with no
     * current event the prefix is "null". Defaults to true.
     */
    val shouldAutoPrintBadge: Boolean
        get() {
            return moveAndGet("$currentEventId:prefs_auto_print_badge", true)
        }

    var wasPreviouslyShownRating = false
    /**
     * Copies each value into a local so each getter runs once; both the access token and the email
     * must be non-blank.
     */
    val isAuthenticated: Boolean
        get() {
            val accessToken = accessToken
            val email = email

            return !accessToken.isNullOrBlank() && !email.isNullOrBlank()
        }
    var email: String?
        get() {
            return sharedStorageProvider.getString("user_email", null)
        }
        set(value) {
            sharedStorageProvider.putString("user_email", value)
        }


    var refreshToken: String?
        get() {
            return sharedStorageProvider.getString("refresh_token", null)
        }
        set(value) {
            sharedStorageProvider.putString("refresh_token", value)
        }


    var accessToken: String?
        get() {
            return sharedStorageProvider.getString("access_token", null)
        }
        set(value) {
            sharedStorageProvider.putString("access_token", value)
        }

    var guestListAccessed: Int
        get() {
            return moveAndGet("guest_list_accessed", 1)
        }
        set(value) {
            setAndDeleteFromHawk("guest_list_accessed", value)
        }

    var onboardingEnabled: Boolean
        get() {
            return moveAndGet("key_admin_onboarding_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_onboarding_enabled", value)
        }

    var lisnrEnabled: Boolean
        get() {
            return moveAndGet("kiosk_lisnr_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("kiosk_lisnr_enabled", value)
        }

    var confirmGuestDetailsScreenEnabled: Boolean
        get() {
            return moveAndGet("kiosk_confirm_guest_details_screen_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("kiosk_confirm_guest_details_screen_enabled", value)
        }

    var printingEnabled: Boolean
        get() {
            return moveAndGet("kiosk_printing_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("kiosk_printing_enabled", value)
        }

    var kioskEnabled: Boolean
        get() {
            return moveAndGet("key_admin_kiosk_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_kiosk_enabled", value)
        }

    var crashReportingEnabled: Boolean
        get() {
            return moveAndGet("key_admin_crash_reporting_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_crash_reporting_enabled", value)
        }

    var logentriesEnabled: Boolean
        get() {
            return moveAndGet("key_admin_logentries_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_logentries_enabled", value)
        }

    var apiBaseUrl: String?
        get() {
            return moveAndGet("key_admin_base_api_url", null)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_base_api_url", value)
        }

    var adminCustomApiEnabled: Boolean
        get() {
            return moveAndGet("key_custom_api_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_custom_api_enabled", value)
        }

    var shouldClearAppCache: Boolean
        get() {
            return moveAndGet("splash_clear_cache", false)
        }
        set(value) {
            setAndDeleteFromHawk("splash_clear_cache", value)
        }

    var adminEnabled: Boolean
        get() {
            return moveAndGet("key_admin_enabled", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_enabled", value)
        }

    var simulateFoundBadgePrinters: Boolean
        get() {
            return moveAndGet("key_admin_simulate_foundbadge_printers", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_simulate_foundbadge_printers", value)
        }

    var simulateBadgePrintSuccess: Boolean
        get() {
            return moveAndGet("key_admin_simulate_badge_print_success", false)
        }
        set(value) {
            setAndDeleteFromHawk("key_admin_simulate_badge_print_success", value)
        }

    /**
     * Shared Gson from GsonInstance, used for every JSON value in this object.
     */
    val gson: Gson = GsonInstance.gson

    /**
     * Writes an admin flag as a Boolean in the shared store after removing any legacy copy under
     * the same key.
     */
    fun setAdminOptionEnabled(@ConstantsAdminKeys key: String, value: Boolean) {
        setAndDeleteFromHawk(key, value)
    }

    /**
     * Checks contains first, so delete runs only for keys still present in the legacy store.
     */
    private fun deleteFromHawk(id: String) {
        if (storageProvider.contains(id)) {
            storageProvider.delete(id)
        }
    }

    // Migrate from Hawk to SharePrefs storage
    private fun moveAndGet(key: String, defaultValue: String?): String? {
        // If reading the legacy value throws, the default is saved instead, so the legacy key is
        // still removed and later reads use the shared store.
        if (storageProvider.contains(key)) {
            val newValue = try {
                storageProvider.get<String?>(key, defaultValue)
            } catch (e: Exception) {
                defaultValue
            }
            sharedStorageProvider.putString(key, newValue)
            deleteFromHawk(key)
        }

        // Runs on every read, whether or not a migration happened, so the returned value always
        // comes from the shared store.
        return sharedStorageProvider.getString(key, defaultValue)
    }

    private fun moveAndGet(key: String, defaultValue: Boolean): Boolean {
        if (storageProvider.contains(key)) {
            val newValue = storageProvider.get<Boolean>(key, defaultValue)
            sharedStorageProvider.putBoolean(key, newValue)
            deleteFromHawk(key)
        }

        return sharedStorageProvider.getBoolean(key, defaultValue)
    }

    private fun moveAndGet(key: String, defaultValue: Int): Int {
        if (storageProvider.contains(key)) {
            val newValue = storageProvider.get<Int>(key, defaultValue)
            sharedStorageProvider.putInt(key, newValue)
            deleteFromHawk(key)
        }

        return sharedStorageProvider.getInt(key, defaultValue)
    }

    /**
     * Removing the legacy copy first keeps a later moveAndGet from overwriting this new value with
     * the old one.
     */
    private fun setAndDeleteFromHawk(key: String, newValue: String?) {
        deleteFromHawk(key)
        sharedStorageProvider.putString(key, newValue)
    }

    private fun setAndDeleteFromHawk(key: String, newValue: Boolean) {
        deleteFromHawk(key)
        sharedStorageProvider.putBoolean(key, newValue)
    }

    private fun setAndDeleteFromHawk(key: String, newValue: Int) {
        deleteFromHawk(key)
        sharedStorageProvider.putInt(key, newValue)
    }

    /**
     * Cursor keys are scoped by user and event; for example, user 7 and event 42 give
     * "guests_cursor:7:42", and with no user the middle part is "null".
     */
    fun getGuestListCursor(eventId: Long): String? {
        return moveAndGet("guests_cursor:${authUser?.id}:$eventId", null)
    }

    fun setGuestListCursor(eventId: Long, cursor: String?) {
        return setAndDeleteFromHawk("guests_cursor:${authUser?.id}:$eventId", cursor)
    }

    /**
     * Reports true until clearGuestCursorsComplete stores false, so a one-time cursor reset runs
     * on the first check.
     */
    fun clearGuestCursorsRequired(): Boolean = moveAndGet("CLEAR_GUESTS_CURSORS", true)
    fun clearGuestCursorsComplete() = setAndDeleteFromHawk("CLEAR_GUESTS_CURSORS", false)

    /**
     * The stored value is Base64 text. The getter decodes it with NO_WRAP as UTF-8, while the
     * setter saves the string unchanged, so callers must pass already-encoded text. A missing
     * value or a logged decode failure yields an empty string.
     */
    var remoteConfig: String
        get() {
            try {
                val remoteConfigValue = moveAndGet("remote_config_2", null)
                if (remoteConfigValue != null) {
                    val plainConfig = String(Base64.decode(remoteConfigValue, Base64.NO_WRAP), Charsets.UTF_8)
                    return plainConfig
                }
            } catch (e: Exception) {
                AppLog.error("Storage: remoteConfig", e)
            }

            return ""
        }
        set(value) {
            setAndDeleteFromHawk("remote_config_2", value)
        }

    var region: SplashRegion?
        get() {
            // A missing value becomes "AMER" before parsing, and fromString maps anything but
            // "EMEA" to AMER, so the getter never returns null despite the nullable type.
            return SplashRegion.fromString(moveAndGet("splash_region", null) ?: SplashRegion.AMER.toString())
        }
        set(value) {
            setAndDeleteFromHawk("splash_region", value?.toString())
        }

    /**
     * Hands the context to sharedStorageProvider.init; nothing in this object calls it itself.
     */
    fun initSharedStorage(context: Context?) {
        sharedStorageProvider.init(context)
    }

    /**
     * Removes the key from both stores, whereas the accessors delete only from the legacy store
     * while migrating.
     */
    fun delete(key: String) {
        storageProvider.delete(key)
        sharedStorageProvider.delete(key)
    }

    /**
     * Wipes both stores, including the saved room encryption key, so the next roomEncryptionKey
     * read generates a new one.
     */
    fun deleteAll() {
        storageProvider.deleteAll()
        sharedStorageProvider.deleteAll()
    }

    fun logout() {
        // Cleared while the user and current event are still stored, since its key is built from
        // them. Uses -1 when no current event is stored.
        setGuestListCursor(currentEventId ?: -1, null)
        // Deletes each listed key from both stores, so neither a migrated nor an unmigrated copy
        // survives logout.
        Constants
            .Storage
            .__CLEAR_ON_LOGOUT_KEYS__
            .forEach {
                storageProvider.delete(it)
                sharedStorageProvider.delete(it)
            }
        GlobalScope.runGcAndFinalization()
    }
}
