/*
 * Currency code and name tied to one order through orderId.
 */
package com.ixvano.host.database.domain.ticket

data class Currency(
    val id: Long = 0,

    val orderId: Long,

    val code: String,
    val name: String
)
