/*
 * Host receives the guest name once Done registration and printing finish.
 */
package com.ixvano.host.features.quickadd

interface QuickAddFragmentCallbacks {
    fun onDoneSelected(guestName: String)
}
