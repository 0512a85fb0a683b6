/*
 * Holds the Heap app key, the property keys and the event names that the analytics singleton sends
 * with its events.
 */
@file:JvmName("AnalyticsManagerKt")

package com.ixvano.host.shared

// Heap app id
@Suppress("Filename")
const val ANALYTICS_HEAP_KEY: String = "YOUR_HEAP_APP_ID"

/**
 * This is the fallback error text when a badge print failure carries no message.
 */
const val ANALYTICS_UNKNOWN: String = "UNKNOWN"

/**
 * These property keys are shared by the badge print events, so success and error events use
 * identical key names.
 */
const val ANALYTICS_KEY_LOCATION: String = "location"
const val ANALYTICS_KEY_EVENT_ID: String = "event_id"
const val ANALYTICS_KEY_ERROR: String = "error"
const val ANALYTICS_KEY_QR_CODE_ADDED: String = "qr_code_added"
const val ANALYTICS_KEY_PRINTER: String = "printer"

/**
 * trackBadgePrint chooses between these two names on its isError flag.
 */
internal const val ANALYTICS_BADGE_PRINT_SUCCESS = "Badge Printed"
internal const val ANALYTICS_BADGE_PRINT_ERROR = "Badge Printing Error"

/**
 * These names are chosen on whether a guest is being checked in or having the check-in undone.
 */
internal const val ANALYTICS_GUEST_CHECK_IN_EVENT =
    "Guest Checked In"
internal const val ANALYTICS_GUEST_UNDO_CHECK_IN_EVENT =
    "Undo Guest Checked In"
