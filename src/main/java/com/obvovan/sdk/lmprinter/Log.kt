package com.obvovan.sdk.lmprinter

import android.annotation.SuppressLint

/**
 *  Log information
 */
class Log(
    /** Time-stamp */
    val timeStamp: String,
    /** Log Level */
    val level: Level,
    /** Error description */
    val errorDescription: String,
    /** Error code */
    val errorCode: Int,
    /** Name of a cause of error */
    val whereCause: String,
    /** Identification code */
    val identificationCode: String,
) {

    /**
     * Log level
     */
    enum class Level(var iD: Int) {
        /** Notice */
        Notice(1),

        /** Warning */
        Warning(2),

        /** Error */
        Error(3);

        companion object {
            @JvmStatic
            fun valueOf(iD: Int): Level? {
                for (l in values()) {
                    if (iD == l.iD) return l
                }
                return null
            }
        }
    }

    /**
     * Import log information as a string
     */
    @SuppressLint("DefaultLocale")
    override fun toString(): String {
        // For example "ts src Error 3 : desc (id)"; level is printed by name, not by iD.
        return String.format(
            "%s %s %s %d : %s (%s)",
            timeStamp,
            whereCause,
            level.name,
            errorCode,
            errorDescription,
            identificationCode
        );
    }

    companion object {
        /**
         * Extract the most important log from a list of logs.
         *
         * @param allLogs A list of logs
         * @return Categorized log
         */
        fun pickMainLog(allLogs: List<Log>): Log? {
            // Stays null when allLogs is empty.
            var result: Log? = null
            for (l in allLogs) {
                // Higher iD ranks higher (Error over Warning over Notice); with >=, the last log
                // of the top level wins.
                if ((result == null) || (l.level.iD >= result.level.iD)) result = l
            }
            return result
        }

        /**
         * Extract the most important log from a list of logs and return its string.
         *
         * @param allLogs A list of logs
         * @return Categorized log as a string
         */
        fun pickMainLogString(allLogs: List<Log>): String {
            val log = pickMainLog(allLogs)
            if (log != null) {
                return log.toString()
            }

            // An empty list gives an empty string, never null.
            return ""
        }
    }
}
