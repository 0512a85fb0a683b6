/*
 * Contract for view models that expose mutable error and loading LiveData and can feed them from
 * DataResult streams.
 */
package com.ixvano.host.shared.viewmodels

import androidx.lifecycle.LiveData
import com.ixvano.host.api.DataResult
import com.ixvano.host.shared.livedata.NullableMediatorLiveData
import androidx.lifecycle.MediatorLiveData

interface StatefulViewModel {

    var error: NullableMediatorLiveData<String?>

    var loading: MediatorLiveData<Boolean>

    fun <D, T : LiveData<DataResult<out D>>> registerStates(liveDataResult: T)

}
