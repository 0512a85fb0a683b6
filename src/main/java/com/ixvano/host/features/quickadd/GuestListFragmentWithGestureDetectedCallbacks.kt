/*
 * Merges the guest list callbacks and the gesture callback into one type.
 */
package com.ixvano.host.features.quickadd

interface GuestListFragmentWithGestureDetectedCallbacks : GuestListFragmentCallbacks,
    GestureDetectedCallback
