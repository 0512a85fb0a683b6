/*
 * Holds the LiveData the kiosk password dialog binds to: the typed password, a title, a minimum
 * length and whether the forgot-password prompt shows.
 */
package com.ixvano.host.features.kiosk.register

import androidx.lifecycle.MutableLiveData
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel

class KioskPasswordViewModel : ScopedStatefulViewModel() {

    // UI
    val title = MutableLiveData<String>("")
    val kioskPassword = MutableLiveData<String>("")
	val kioskPasswordMinLength = 4
    val isForgotPasswordPromptVisible = MutableLiveData(false)

}
