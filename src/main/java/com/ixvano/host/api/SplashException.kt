/*
 * Defines the app's error hierarchy: a sealed RuntimeException whose subclasses each carry a
 * user-facing message, given either as text or as a string resource that is looked up when the
 * exception is built. Printer failures share the open BadgePrintException branch, so callers can
 * catch them as one group. Several nested classes have companion invoke operators, so calling the
 * class name with an HTTP status or a printer error code picks a message and returns a ready
 * exception. That exception may be a plain RuntimeException or a BadgePrintException rather than
 * the named subclass. The outer companion turns any caught exception plus an error-type instance
 * into the exception to surface.
 */
package com.ixvano.host.api

import androidx.annotation.StringRes
import com.obvovan.ptouch.sdk.PrinterInfo.ErrorCode
import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import retrofit2.HttpException

/**
 * Sealed, so a when over SplashException can cover every subclass declared here. The message is
 * set once at construction and is not changed afterwards.
 */
sealed class SplashException(message: String? = null) : RuntimeException(message) {
    /**
     * Resolves the resource id through getString at construction, so the stored message is already
     * text and the id itself is not kept.
     */
    constructor(@StringRes messageRes: Int): this(getString(messageRes))

    /**
     * Open, unlike most siblings, so printer errors can extend it and one catch of
     * BadgePrintException handles them all. The PrintFailedException factory also builds this
     * class directly.
     */
    open class BadgePrintException(message: String? = null) : SplashException(message) {
        constructor(@StringRes messageRes: Int): this(getString(messageRes))
    }

    class InvalidEventException : SplashException(R.string.error_invalid_event)
    class InvalidGuestException : SplashException(R.string.error_invalid_guest)

    class NonHttpErrorException(@StringRes messageRes: Int): SplashException(messageRes)

    class PrinterCommunicationFailedException: BadgePrintException(R.string.error_printer_communication_failed)
    /**
     * Uses the same message resource as the communication failure above, so callers can tell a
     * timeout from a communication failure only by the exception type.
     */
    class PrinterTimeoutException: BadgePrintException(R.string.error_printer_communication_failed)

    class InvalidLoginCredentialsException: SplashException(null) {
        companion object {
            /**
             * The class takes no constructor arguments, so a call such as
             * InvalidLoginCredentialsException(401) resolves to this operator. Status 400 selects
             * the refresh-token message; any other code, for example 401 or 500, selects the
             * catch-all login message. The result is a plain RuntimeException, not an instance of
             * this class.
             */
            operator fun invoke(code: Int): RuntimeException =
                if (code == 400) {
                    RuntimeException(getString(R.string.error_invalid_refresh_token_credentials))
                } else {
                    RuntimeException(getString(R.string.error_catch_all_invalid_login_credentials))
                }
        }
    }

    class InvalidGuestNameException : BadgePrintException(R.string.error_invalid_guest_name)
    class NoPrinterSelectedException : BadgePrintException(R.string.error_no_printer_selected)
    class BadgePrintBitmapEmptyException : BadgePrintException(R.string.error_badge_print_bitmap_empty)

    class PrintFailedException : BadgePrintException() {
        companion object {
            /**
             * A call such as PrintFailedException(errorCode) resolves to this operator and returns
             * a BadgePrintException whose message matches the SDK error code. ERROR_NONE and any
             * code not listed both give the generic printer message, so an unexpected code still
             * yields readable text.
             */
            operator fun invoke(errorCode: ErrorCode): BadgePrintException {
                return BadgePrintException(messageRes = when (errorCode) {
                    ErrorCode.ERROR_NONE -> R.string.error_brother_generic_printer
                    ErrorCode.ERROR_NOT_SAME_MODEL -> R.string.error_brother_not_same_model
                    ErrorCode.ERROR_BROTHER_PRINTER_NOT_FOUND -> R.string.error_brother_brother_printer_not_found
                    ErrorCode.ERROR_PAPER_EMPTY -> R.string.error_brother_paper_empty
                    ErrorCode.ERROR_BATTERY_EMPTY -> R.string.error_brother_battery_empty
                    ErrorCode.ERROR_COMMUNICATION_ERROR -> R.string.error_brother_communication_error
                    ErrorCode.ERROR_OVERHEAT -> R.string.error_brother_overheat
                    ErrorCode.ERROR_PAPER_JAM -> R.string.error_brother_paper_jam
                    ErrorCode.ERROR_HIGH_VOLTAGE_ADAPTER -> R.string.error_brother_high_voltage_adapter
                    ErrorCode.ERROR_CHANGE_CASSETTE -> R.string.error_brother_change_cassette
                    ErrorCode.ERROR_FEED_OR_CASSETTE_EMPTY -> R.string.error_brother_feed_or_cassette_empty
                    ErrorCode.ERROR_SYSTEM_ERROR -> R.string.error_brother_system_error
                    ErrorCode.ERROR_NO_CASSETTE -> R.string.error_brother_no_cassette
                    ErrorCode.ERROR_WRONG_CASSETTE_DIRECT -> R.string.error_brother_wrong_cassette_direct
                    ErrorCode.ERROR_CREATE_SOCKET_FAILED -> R.string.error_brother_create_socket_failed
                    ErrorCode.ERROR_CONNECT_SOCKET_FAILED -> R.string.error_brother_connect_socket_failed
                    ErrorCode.ERROR_GET_OUTPUT_STREAM_FAILED -> R.string.error_brother_get_output_stream_failed
                    ErrorCode.ERROR_GET_INPUT_STREAM_FAILED -> R.string.error_brother_get_input_stream_failed
                    ErrorCode.ERROR_CLOSE_SOCKET_FAILED -> R.string.error_brother_close_socket_failed
                    ErrorCode.ERROR_OUT_OF_MEMORY -> R.string.error_brother_out_of_memory
                    ErrorCode.ERROR_SET_OVER_MARGIN -> R.string.error_brother_set_over_margin
                    ErrorCode.ERROR_NO_SD_CARD -> R.string.error_brother_no_sd_card
                    ErrorCode.ERROR_FILE_NOT_SUPPORTED -> R.string.error_brother_file_not_supported
                    ErrorCode.ERROR_EVALUATION_TIMEUP -> R.string.error_brother_evaluation_timeup
                    ErrorCode.ERROR_WRONG_CUSTOM_INFO -> R.string.error_brother_wrong_custom_info
                    ErrorCode.ERROR_NO_ADDRESS -> R.string.error_brother_no_address
                    ErrorCode.ERROR_NOT_MATCH_ADDRESS -> R.string.error_brother_not_match_address
                    ErrorCode.ERROR_FILE_NOT_FOUND -> R.string.error_brother_file_not_found
                    ErrorCode.ERROR_TEMPLATE_FILE_NOT_MATCH_MODEL -> R.string.error_brother_template_file_not_match_model
                    ErrorCode.ERROR_TEMPLATE_NOT_TRANS_MODEL -> R.string.error_brother_template_not_trans_model
                    ErrorCode.ERROR_COVER_OPEN -> R.string.error_brother_cover_open
                    ErrorCode.ERROR_WRONG_LABEL -> R.string.error_brother_wrong_label
                    ErrorCode.ERROR_PORT_NOT_SUPPORTED -> R.string.error_brother_port_not_supported
                    ErrorCode.ERROR_WRONG_TEMPLATE_KEY -> R.string.error_brother_wrong_template_key
                    ErrorCode.ERROR_BUSY -> R.string.error_brother_busy
                    ErrorCode.ERROR_TEMPLATE_NOT_PRINT_MODEL -> R.string.error_brother_template_not_print_model
                    ErrorCode.ERROR_CANCEL -> R.string.error_brother_cancel
                    ErrorCode.ERROR_PRINTER_SETTING_NOT_SUPPORTED -> R.string.error_brother_printer_setting_not_supported
                    ErrorCode.ERROR_INVALID_PARAMETER -> R.string.error_brother_invalid_parameter
                    ErrorCode.ERROR_INTERNAL_ERROR -> R.string.error_brother_internal_error
                    ErrorCode.ERROR_TEMPLATE_NOT_CONTROL_MODEL -> R.string.error_brother_template_not_control_model
                    ErrorCode.ERROR_TEMPLATE_NOT_EXIST -> R.string.error_brother_template_not_exist
                    ErrorCode.ERROR_BUFFER_FULL -> R.string.error_brother_buffer_full
                    ErrorCode.ERROR_TUBE_EMPTY -> R.string.error_brother_tube_empty
                    ErrorCode.ERROR_TUBE_RIBBON_EMPTY -> R.string.error_brother_tube_ribbon_empty
                    ErrorCode.ERROR_UPDATE_FRIM_NOT_SUPPORTED -> R.string.error_brother_update_frim_not_supported
                    ErrorCode.ERROR_OS_VERSION_NOT_SUPPORTED -> R.string.error_brother_os_version_not_supported
                    ErrorCode.ERROR_RESOLUTION_MODE -> R.string.error_brother_resolution_mode
                    ErrorCode.ERROR_POWER_CABLE_UNPLUGGING -> R.string.error_brother_power_cable_unplugging
                    ErrorCode.ERROR_BATTERY_TROUBLE -> R.string.error_brother_battery_trouble
                    ErrorCode.ERROR_UNSUPPORTED_MEDIA -> R.string.error_brother_unsupported_media
                    ErrorCode.ERROR_TUBE_CUTTER -> R.string.error_brother_tube_cutter
                    ErrorCode.ERROR_UNSUPPORTED_TWO_COLOR -> R.string.error_brother_unsupported_two_color
                    ErrorCode.ERROR_UNSUPPORTED_MONO_COLOR -> R.string.error_brother_unsupported_mono_color
                    ErrorCode.ERROR_MINIMUM_LENGTH_LIMIT -> R.string.error_brother_minimum_length_limit
                    ErrorCode.ERROR_WORKPATH_NOT_SET -> R.string.error_brother_workpath_not_set
                    else -> R.string.error_brother_generic_printer
                })
            }
        }
    }

    /**
     * Accepts either ready text or a resource id. The id form looks the text up and then delegates
     * to the text constructor.
     */
    class CustomException : SplashException {
        constructor(message: String) : super(message)
        constructor(@StringRes messageRes: Int): this(getString(messageRes))
    }

    class CatchAllHttpErrorException(@StringRes messageRes: Int) : SplashException(messageRes)

    /**
     * Extends Exception directly rather than SplashException, so it sits outside the sealed
     * hierarchy even though it is nested here, and catching SplashException does not catch it.
     */
    class InvalidCredentialsException(message: String) : Exception(message) {
        companion object {
            /**
             * With the default code 0 the catch-all login message is chosen; only 400 gives the
             * refresh-token message.
             */
            operator fun invoke(code: Int = 0) : InvalidCredentialsException {
                val message = when (code) {
                    400 -> getString(R.string.error_invalid_refresh_token_credentials)
                    else -> getString(R.string.error_catch_all_invalid_login_credentials)
                }
                return InvalidCredentialsException(message)
            }
        }
    }

    /**
     * Called as SplashException(error, errorType). An HttpException keeps its status code only
     * when errorType is an InvalidLoginCredentialsException, in which case that class's invoke
     * picks the message; any other HTTP failure becomes the generic catch-all. A CustomException
     * cause is rewrapped with errorType's message, not the cause's own. A null error or any other
     * exception type gives NonHttpErrorException with the catch-all text.
     */
    companion object {
        // Maps a caught exception to the user-facing error for the given error type.
        operator fun invoke(error: Exception? = null, errorType: SplashException): RuntimeException =
            when (error) {
                is HttpException -> when (errorType) {
                    is InvalidLoginCredentialsException -> InvalidLoginCredentialsException(error.code())
                    else -> CatchAllHttpErrorException(
                        messageRes = R.string.error_catch_all
                    )
                }
                is CustomException -> CustomException(
                    message = when (errorType.message) {
                        // errorType.message is null for types built without a message, such as
                        // InvalidLoginCredentialsException or PrintFailedException; in that case
                        // the catch-all text is used. Otherwise the message is passed as the
                        // argument of the error_custom format string.
                        null -> getString(R.string.error_catch_all)
                        else -> getString(R.string.error_custom, errorType.message.toString())
                    }
                )
                else -> NonHttpErrorException(
                    messageRes = R.string.error_catch_all
                )
            }
    }
}
