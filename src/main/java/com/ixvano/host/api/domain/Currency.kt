/*
 * Immutable currency record with an id, a code and a name.
 */
package com.ixvano.host.api.domain

data class Currency(val id: Long = 0,
                    val code: String? = "",
                    val name: String? = "")
