/*
 * Holds the event navigation screen state as LiveData: the shown fragment layout, the event id,
 * app bar settings, keyboard state and bottom navigation visibility. Opening or closing search
 * updates keyboard state, sets actionIsDetected, and then dispatches the matching event through
 * the StatefulBaseViewModel base.
 */
package com.ixvano.host.features.eventnav

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.R
import com.ixvano.host.extensions.mutableLiveDataOf
import com.ixvano.host.models.auth.Permissions
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.StatefulBaseViewModel

class EventNavViewModel() : StatefulBaseViewModel() {
  enum class Events : IViewModelEvents {
    OPEN_SEARCH,
    CLOSE_SEARCH,
    ENABLE_BADGE_PRINTING,
    BADGE_PRINTING_PERMISSIONS_ACCEPTED
  }

  var isPendingPermissionCheck: Boolean = false

  val actionIsDetected = mutableLiveDataOf(false)

  /**
   * Read once when the view model is built.
   */
  val userPermissions: Permissions = Storage.userPermissions

  val fragmentId = MutableLiveData<Int>().apply { value = R.layout.fragment_guest_list }
  val eventId = MutableLiveData<Long>().apply { value = -1L }
  val event by lazy { null }

  // AppBar

  var appBarSettings = MutableLiveData<Pair<Int?, Int?>>().apply { value = null to null }

  val keyboardIsOpen = mutableLiveDataOf(false)

  // Shown only while the keyboard is closed and the user may edit guests
  val showBottomNav by lazy {
    MediatorLiveData<Boolean>().apply {
      // Gives the mediator a value before keyboardIsOpen first emits.
      value = userPermissions.editGuests

      addSource(keyboardIsOpen) {
        value = !it && userPermissions.editGuests
      }
    }
  }

  // Functions

  fun closeSearch() {
    // Changing keyboardIsOpen recomputes showBottomNav, so closing search brings bottom navigation
    // back for users who may edit guests.
    keyboardIsOpen.value = false
    actionIsDetected.value = true
    dispatchEvent(Events.CLOSE_SEARCH)
  }

  fun openSearch() {
    keyboardIsOpen.value = true
    actionIsDetected.value = true
    dispatchEvent(Events.OPEN_SEARCH)
  }
}
