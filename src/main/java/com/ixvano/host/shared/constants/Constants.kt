/*
 * Groups the fixed strings and numbers used across the app in nested objects. These cover
 * analytics event names and property keys, deep-link paths, screen names, intent extras and result
 * codes, stored-setting keys, timeouts and badge dimensions. Every member is a compile-time
 * constant except the list of storage keys to clear on logout. That list is an array built once,
 * when the Storage object is first used. Several analytics objects share the string "location"
 * under different names, so those properties all use one key.
 */
package com.ixvano.host.shared.constants

object Constants {

    object GuestList {
        /**
         * Declared Long with value 30000, three times the QRScanner timeout of 10000.
         */
        const val AutoRefreshTimeout: Long = 30000
    }

    object Analytics {
        /**
         * Holds check-in event names and the values sent under the CHECK_IN_METHOD and
         * ACTION_ORIGIN keys.
         */
        object CheckIn {
            // Events
            const val GUEST_CHECKED_IN = "Guest Checked In"
            /**
             * The string sent for this constant is "Undo Guest Checked In", not the constant's
             * name.
             */
            const val GUEST_CHECKED_OUT = "Undo Guest Checked In"

            // CheckIn Methods
            const val METHOD_QR_CODE = "QR code"
            const val METHOD_TAP = "tap"
            const val METHOD_SWIPE = "swipe"

            // Traits
            const val CHECK_IN_METHOD = "method"

            // Origin Screens
            const val ORIGIN_GUEST_LIST = "Guest List"
            const val ORIGIN_KIOSK_MODE = "Kiosk Mode"
            const val ORIGIN_TICKET_SCANNER = "Ticket Scanner"
            /**
             * The value sent for the guest-details origin is "Profile Card View Controller".
             */
            const val ORIGIN_GUEST_DETAILS = "Profile Card View Controller"

            // Traits
            const val ACTION_ORIGIN = "location"
        }

        /**
         * Holds badge print success and error event names plus the keys of their properties.
         */
        object Printing {
            const val PRINT_SUCCESS_EVENT = "Badge Printed"
            const val PRINT_ERROR_EVENT = "Badge Printing Error"

            // Props
            const val PRINT_PRINTER = "printer"
            const val PRINT_QR_CODE_ADDED = "qr_code_added"
            const val PRINT_LOCATION = "location"
            const val PRINT_ERROR = "error"
        }

        /**
         * Event names here are matched exactly, so the lower-case "selected" in EVENT_SELECTED is
         * part of the value.
         */
        object Events {
            // Events
            const val SEARCH_TAPPED = "Events Searched"
            const val EVENT_SELECTED = "Event selected"

            // Props
            const val EVENT_ID = "event_id"
            const val EVENT_TYPE = "event_type"
        }

        object GuestDetails {
            // Events
            const val PROFILE_CARD_VIEWED = "Profile Card Viewed"
            const val NOTE_EDITED = "Note Edited"

            // Props
            const val ACTION_ORIGIN = "location"
            const val METHOD = "method"

            // Values
            const val GUESTLIST = "Guest List"
        }

        object Guests {
            // Events
            const val SEARCH_TAPPED = "Guest List Search Tapped"

            // Values
            const val GUEST_LIST_VIEW_CONTROLLER = "Guest List View Controller"

            // Props
            const val ACTION_ORIGIN = "location"
        }

        object Registration {
            // Traits
            const val REGISTRATION_ORIGIN = "location"
            const val FORM_TYPE = "form_type"

            // Properties
            const val EMAIL = "email"
            /**
             * Although it sits under Properties, this holds a display phrase rather than a
             * snake_case key like EMAIL.
             */
            const val QUICK_REGISTRATION = "Quick Registration"

            // Values
            const val QUICK_ADD_TAPPED = "Quick Add Tapped"
            const val NEW_GUEST_REGISTERED = "New Guest Registered"

            // Origins
            const val MOBILE_WEB = "Mobile Web"
            const val DEFAULT_NATIVE = "Default Native"
            const val KIOSK_MODE = "Kiosk Mode"
        }

        object Statuses {
            const val STATUS_COUNTS_TAPPED = "Status Counts Tapped"
        }

        object Scanner {
            const val SCANNER_WAS_OPENED = "Scanner Was Opened"
            const val SCANNER_WAS_DISMISSED = "Scanner Was Dismissed"
            const val SCAN_BUTTON_TAPPED = "Scan Button Tapped"
        }

        object Feedback {
            // Events
            const val APP_RATING_PROMPT = "App Rating Prompt: Don't Leave Rating/Feedback Selected"

            // Traits
            const val FEEDBACK_RETURNED_VIA = "Feedback Returned Via"
            const val FEEDBACK_SOLICIT_METHOD = "Feedback Solicit Method"
            const val USER_FEEDBACK = "User Feedback"

            // Props
            const val IS_ENJOYING_APP = "User Is Enjoying App"
            const val WANTS_TO_LEAVE_FEEDBACK = "User Wants To Leave Feedback"
        }
        
        /**
         * APP is a bare name; the latency keys are trait names, with methodName and elapsedMillis
         * holding the measured call and its duration.
         */
        object Application {
            const val APP = "app"

            // Trait Keys
            const val NETWORK_LATENCY = "Network Latency"
            const val NETWORK_LATENCY_NAME = "methodName"
            const val NETWORK_LATENCY_ELAPSED = "elapsedMillis"
        }
    }
    
    object BadgePrinting {
        /**
         * Float, while BADGE_WIDTH and BADGE_HEIGHT are Int values 4 and 3; at that 4:3 ratio a
         * width of 800f matches a height of 600f.
         */
        const val BADGE_WIDTH_SCALED = 800f
        const val BADGE_WIDTH = 4
        const val BADGE_HEIGHT = 3

        /**
         * File name only, with no directory part.
         */
        const val PDF_FILE_NAME = "guest_badge.pdf"
    }

    object DeepLinks {
        const val HOST = "foo://com.ixvano.host"
        const val SPLASH = "/splash"
        const val LOGIN = "/loginAndFetchMe"
        const val EVENT_LIST = "/events/list"
        const val EVENT_DETAIL = "/events/detail"
        const val GUEST_LIST = "/guests/list"
        const val KIOSK = "/kiosk"
        const val SCANNER = "/scanner"
        const val ACCOUNT = "/account"
    }
    
    object Navigation {
        /**
         * Holds activity simple names under the same member names as DeepLinks, except
         * EVENT_DETAIL, which has no entry here.
         */
        const val SPLASH = "SplashActivity"
        const val LOGIN = "LoginActivity"
        const val EVENT_LIST = "EventsListActivity"
        /**
         * GUEST_LIST maps to "EventNavActivity", not to a guest-list-named activity.
         */
        const val GUEST_LIST = "EventNavActivity"
        const val KIOSK = "KioskLisnrActivity"
        const val SCANNER = "ScannerActivity"
        const val ACCOUNT = "AccountActivity"
    }

    object IntentArgs {
        /**
         * Every extra key here starts with "key_".
         */
        const val EVENT_ID = "key_event_id"
        const val EVENT_TITLE = "key_event_title"
        const val GUEST_ID = "key_guest_id"
        const val QUICK_ADD_INTENT_STRING = "key_quick_add"

        const val KIOSK_URL = "key_kiosk_url"

        /**
         * Result codes are Int values, 1 for quick add and 999 for an SSO login error.
         */
        const val QUICK_ADD_RESULT_CODE = 1
        const val SSO_LOGIN_ERROR_RESULT_CODE = 999
    }
    
    /**
     * Holds keys of persisted values; the keys listed in __CLEAR_ON_LOGOUT_KEYS__ are the subset
     * marked for clearing on logout.
     */
    object Storage {
        const val APP_RATING_PROMPT_THRESHOLD_LOW = "app_rating_prompt_threshold_low"
        const val APP_RATING_PROMPT_THRESHOLD_HIGH = "app_rating_prompt_threshold_high"
        const val PREFS_AUTO_PRINT_BADGE = "prefs_auto_print_badge"
        const val PREFS_PRIMARY_LABEL = "prefs_primary_label"
        const val PREFS_SECONDARY_LABEL = "prefs_secondary_label"

        const val PREFS_PAPER_SIZE = "prefs_paper_size"
        const val PREFS_SELECTED_PRINTER = "prefs_selected_printer"
        const val DATADOG_TOKEN = "datadog_token"
        const val CLEAR_APP_CACHE = "splash_clear_cache"
        const val GUEST_LIST_ACCESSED = "guest_list_accessed"
        const val REMOTE_CONFIG = "remote_config_2"
        const val KIOSK_IS_LOCKED = "kiosk_is_locked"
        const val KIOSK_PASSWORD = "kiosk_password"
        const val KIOSK_REQUIRE_PASSWORD = "kiosk_require_password"
        const val AUTH_SESSION = "auth_session"

        /**
         * Intl sits between the other keys; REGION is a key, but DEFAULT_REGION is a value,
         * "AMER".
         */
        object Intl {
            const val REGION = "splash_region"
            const val DEFAULT_REGION = "AMER"
        }
        /**
         * These and the later keys still belong to Storage, not to Intl.
         */
        const val AUTH_USER = "auth_user"
        const val AUTH_USER_PERMISSIONS = "auth_user_permissions"
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val CURRENT_EVENT_ID = "current_event_id"
        const val EMAIL = "user_email"
        const val GUESTS_CURSOR = "guests_cursor"
        const val KIOSK_SELECTED_PRINTER = "kiosk_selected_printer"
        const val KIOSK_SELECTED_PRINTER_MODEL = "kiosk_selected_printer_model"
        const val KIOSK_PRINTING_ENABLED = "kiosk_printing_enabled"
        const val KIOSK_LISNR_ENABLED = "kiosk_lisnr_enabled"
        const val KIOSK_CONFIRM_GUEST_DETAILS_SCREEN_ENABLED = "kiosk_confirm_guest_details_screen_enabled"
        const val GUEST_LIST_FILTERS = "key_guest_list_filters"

        /**
         * Storage keys whose values are meant to be cleared on logout.
         */
        val __CLEAR_ON_LOGOUT_KEYS__ = arrayOf(
            AUTH_SESSION,
            AUTH_USER,
            AUTH_USER_PERMISSIONS,
            ACCESS_TOKEN,
            REFRESH_TOKEN,
            EMAIL,
            CURRENT_EVENT_ID,
            GUESTS_CURSOR,
            GUEST_LIST_FILTERS,
            KIOSK_SELECTED_PRINTER,
            KIOSK_SELECTED_PRINTER_MODEL,
            KIOSK_PRINTING_ENABLED,
            KIOSK_LISNR_ENABLED,
            KIOSK_CONFIRM_GUEST_DETAILS_SCREEN_ENABLED
        )
    }

    object Realm {
        /**
         * The value is only the name under which a key is looked up, and it matches the constant's
         * name.
         */
        const val REALM_ENCRYPTION_KEY = "REALM_ENCRYPTION_KEY"
    }

    object Room {
        const val ROOM_ENCRYPTION_KEY = "ROOM_ENCRYPTION_KEY"
        /**
         * The stored name is "CLEAR_GUESTS_CURSORS", with an S after GUEST that the constant's
         * name lacks.
         */
        const val CLEAR_GUEST_CURSORS = "CLEAR_GUESTS_CURSORS"
    }

    object Search {
        /**
         * With a threshold of 1, a single typed character meets it.
         */
        const val MIN_CHAR_SEARCH_TRIGGER = 1
    }

    /**
     * Kiosk analytics event names live here, outside Analytics.
     */
    object Kiosk {
        // Events
        const val KIOSK_MODE_LAUNCHED = "Kiosk Mode Launched"
        const val KIOSK_PASSWORD_SET = "Password Set On Kiosk"
        const val KIOSK_TAB_OPENED = "Kiosk Tab Opened"
    }

    object QRScanner {
        /**
         * Declared Long with value 10000, one third of the GuestList timeout.
         */
        const val AutoRefreshTimeout: Long = 10000
    }

    /**
     * Every key starts with "key_", but CUSTOM_API_ENABLED has no "admin" in its value.
     */
    object Admin {
        const val ENABLED = "key_admin_enabled"
        const val ONBOARDING_ENABLED = "key_admin_onboarding_enabled"
        const val CUSTOM_API_ENABLED = "key_custom_api_enabled"
        const val BASE_API_URL = "key_admin_base_api_url"
        const val SIMULATE_FOUND_BADGE_PRINTERS = "key_admin_simulate_foundbadge_printers"
        const val SIMULATE_BADGE_PRINT_SUCCESS = "key_admin_simulate_badge_print_success"
        const val ANALYTICS_EXPLICIT_FLUSH = "key_admin_analytics_explicit_flush"
        const val KIOSK_ENABLED = "key_admin_kiosk_enabled"
        const val CRASH_REPORTING_ENABLED = "key_admin_crash_reporting_enabled"
        const val LOGENTRIES_ENABLED = "key_admin_logentries_enabled"
    }
}
