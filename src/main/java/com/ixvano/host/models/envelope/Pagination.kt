/*
 * Immutable value holding page, limit, count and cursor, compared by value as a data class.
 */
package com.ixvano.host.models.envelope

data class Pagination(val page: Int, val limit: Int, val count: Int, val cursor: String)
