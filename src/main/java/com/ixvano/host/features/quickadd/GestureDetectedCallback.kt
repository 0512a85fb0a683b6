/*
 * Contract for reporting that a user gesture has been detected.
 */
package com.ixvano.host.features.quickadd

interface GestureDetectedCallback
{
    fun onGestureDetected()
}
