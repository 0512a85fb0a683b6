/*
 * Holds three optional strings that default to empty, with no behavior.
 */
package com.ixvano.host.models.events

open class EventCards( var x1: String? = "",
                  var x2: String? = "",
                  var x3: String? = ""
                 )
