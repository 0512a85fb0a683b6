/*
 * The host activity must implement both the done and gesture callbacks.
 */
package com.ixvano.host.features.quickadd

interface QuickAddFragmentWithGestureDetectedCallbacks: QuickAddFragmentCallbacks, GestureDetectedCallback
