package com.ixvano.host.shared.logging

/**
 * Implement this interface to create custom app loggers that can be used to log messages and
 * track data.
 */
internal interface AppLogger {

    /**
     * Print a message at the debug level.
     *
     * @param msg Optional message
     * @param throwable Optional throwable
     * @param data Optional data to be tracked
     */
    fun debug(msg: String?, throwable: Exception? = null, data: Map<String, Any>? = null)


    /**
     * Print a message at the info level.
     *
     * @param msg Optional message
     * @param throwable Optional throwable
     * @param data Optional data to be tracked
     */
    fun info(msg: String?, throwable: Exception? = null, data: Map<String, Any>? = null)


    /**
     * Print a message at the warn level.
     *
     * @param msg Optional message
     * @param throwable Optional throwable
     * @param data Optional data to be tracked
     */
    fun warn(msg: String?, throwable: Exception? = null, data: Map<String, Any>? = null)


    /**
     * Print a message at the error level.
     *
     * @param msg Optional message
     * @param throwable Optional throwable
     * @param data Optional data to be tracked
     */
    fun error(msg: String?, throwable: Exception? = null, data: Map<String, Any>? = null)


    /**
     * Print a message at the critical level.
     *
     * @param msg Optional message
     * @param throwable Optional throwable
     * @param data Optional data to be tracked
     */
    fun critical(msg: String?, throwable: Exception? = null, data: Map<String, Any>? = null)
}
