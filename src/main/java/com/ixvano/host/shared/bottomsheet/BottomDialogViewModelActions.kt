/*
 * Declares the single callback a bottom sheet layout's actions object must implement.
 */
package com.ixvano.host.shared.bottomsheet

import android.view.View

interface BottomDialogViewModelActions {

    fun onBottomSheetItemClicked(item: View)

}
