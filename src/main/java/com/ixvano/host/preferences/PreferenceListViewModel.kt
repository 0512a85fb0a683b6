package com.ixvano.host.preferences

import androidx.lifecycle.MutableLiveData
import com.ixvano.host.shared.viewmodels.BaseViewModel

// The global preference type to be displayed in the next PreferenceListFragment.
class PreferenceListViewModel : BaseViewModel() {
    /**
     * Starts as null, so the list fragment builds nothing until a preference is set.
     */
    val preference = MutableLiveData<IPreference<*>?>().also { it.value = null }
}
