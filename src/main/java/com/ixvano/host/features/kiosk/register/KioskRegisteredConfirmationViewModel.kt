/*
 * Builds a confirmation screen's title and subtitle from two observable inputs, a failure flag and
 * a first name. Each MediatorLiveData recomputes its text through a getter whenever either input
 * changes, so setting isFailed or firstName alone refreshes both texts.
 */
package com.ixvano.host.features.kiosk.register

import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ixvano.host.extensions.mutableLiveDataOf

class KioskRegisteredConfirmationViewModel: ViewModel() {
   val isFailed = mutableLiveDataOf(false)
   val firstName = mutableLiveDataOf("")

   val title = MediatorLiveData<String>().apply {
      value = ""
      addSource(isFailed) { value = titleValue }
      addSource(firstName) { value = titleValue }
   }
   private val titleValue: String get() = if (isFailed.value == true) {
      getString(R.string.kiosk_registered_conf_failed_title)
   } else {
      // A null first name is formatted as an empty string.
      getString(R.string.kiosk_registered_conf_title, firstName.value ?: "")
   }

   val subtitle = MediatorLiveData<String>().apply {
      value = ""
      addSource(isFailed) { value = subtitleValue }
      addSource(firstName) { value = subtitleValue }
   }
   private val subtitleValue: String get() = getString(if (isFailed.value == true)
      R.string.kiosk_registered_conf_failed_message
   else
      R.string.kiosk_registered_conf_message)
}
