/*
 * Callbacks to open quick add and to confirm a registered guest.
 */
package com.ixvano.host.features.quickadd

interface GuestListFragmentCallbacks
{
    fun onOpenQuickAdd()

    fun onShowGuestRegisteredSnackbar(guestName: String)
}
