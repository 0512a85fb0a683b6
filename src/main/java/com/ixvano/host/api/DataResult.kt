package com.ixvano.host.api

import com.ixvano.host.models.envelope.Pagination

/**
 * Error is a DataResult<Nothing>; T is covariant, so it fits a DataResult<T> slot for any T.
 */
sealed class DataResult<out T> {
    data class Success<T>(val data: T? = null,
                          val pagination: Pagination? = null): DataResult<T>()
    data class Loading<T>(val data: T? = null): DataResult<T>()
    class Idle<T>: DataResult<T>()
    data class Error(val exception: Exception): DataResult<Nothing>()
}
