/*
 * One shared debug-level PlankLogger to chain levels and tags from.
 */
package com.ixvano.host.extensions

val plank = PlankLogger()
