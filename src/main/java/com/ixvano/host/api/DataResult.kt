package com.ixvano.host.api

import com.ixvano.host.models.envelope.Pagination

/**
 * Error is fixed to DataResult<Nothing>, so it does not fit a DataResult<T> slot for any other T.
 */
sealed class DataResult<T> {
    data class Success<T>(val data: T? = null,
                          val pagination: Pagination? = null): DataResult<T>()
    data class Loading<T>(val data: T? = null): DataResult<T>()
    class Idle<T>: DataResult<T>()
    data class Error(val exception: Exception): DataResult<Nothing>()
}
