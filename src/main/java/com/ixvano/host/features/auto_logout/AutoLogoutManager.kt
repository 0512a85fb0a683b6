/*
 * Holds one process-wide mutable timer id, starting at -1.
 */
package com.ixvano.host.features.auto_logout

object AutoLogoutManager {
    var AUTO_LOGOUT_TIMER_ID : Long = -1
}
