/*
 * Feeds the shared error and loading state from any DataResult LiveData.
 */
package com.ixvano.host.shared.viewmodels

import androidx.lifecycle.LiveData
import com.ixvano.host.api.DataResult

abstract class StatefulBaseViewModel : BaseViewModel(), StatefulViewModel {

    override fun <D, T : LiveData<DataResult<out D>>> registerStates(liveDataResult: T) {
        error.addSource(liveDataResult) { result ->
            error.value = when (result) {
                is DataResult.Error -> result.exception.message ?: "Unknown error"
                else -> null
            }
        }
        loading.addSource(liveDataResult) { result ->
            loading.value = result is DataResult.Loading
        }
    }

}
