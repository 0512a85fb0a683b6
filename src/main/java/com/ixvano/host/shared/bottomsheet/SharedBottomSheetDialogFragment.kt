/*
 * Shows a data-bound layout as a bottom sheet dialog and dismisses it when the sheet is hidden or
 * its root is clicked. onCreateView inflates the layout, stores the binding and passes the actions
 * object to it. onViewCreated then reads that binding, so the lateinit field is only usable after
 * onCreateView has run. It finds the sheet view, attaches the hide callback to that view's
 * BottomSheetBehavior when one exists, and sets the root click handler.
 */
package com.ixvano.host.shared.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvano.host.R
import com.ixvano.host.shared.logging.AppLog

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@SuppressLint("ValidFragment")
class SharedBottomSheetDialogFragment<B : ViewDataBinding>
constructor(
        private val layoutResId: Int,
        private val viewModel: BottomDialogViewModelActions
) : BottomSheetDialogFragment() {

    private lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        val binding: B = DataBindingUtil.inflate(inflater, layoutResId, container, false, null)
        this.binding = binding
        // 11 is the binding variable id of the view model
        binding.setVariable(11, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every layout passed in must contain a LinearLayout with id linearBottomSheet, otherwise
        // view creation fails with this exception.
        val bottomSheetView: LinearLayout = binding.root.findViewById(R.id.linearBottomSheet)
                ?: run {
                    throw RuntimeException("${SharedBottomSheetDialogFragment::class.java} could not find root 'linearBottomSheet'")
                }
        // The safe cast gives null when the sheet's parent is not a CoordinatorLayout, so such
        // layouts reach the warning branch instead of crashing.
        val params = bottomSheetView.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(bottomSheetBehaviorCallback)
        } else {
            AppLog.warn("bottom sheet behavior was null")
        }
        // Clicks that land on the root itself, outside any child that handles clicks, close the
        // dialog.
        binding.root.setOnClickListener(::onRootClick)
    }

    /**
     * This property is initialized when the fragment is constructed, so it already exists when
     * onViewCreated registers it.
     */
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, state: Int) {
            when (state) {
                // Dismissing on STATE_HIDDEN keeps the fragment from staying attached after the
                // sheet is swiped away; all other states are ignored.
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // no op
        }
    }

    private fun onRootClick(root: View) {
        dismiss()
    }
}
