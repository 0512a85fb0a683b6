/*
 * Shows a check-in confirmation screen bound to a view model shared with the host activity, and
 * finishes that activity three seconds after the view is created; the layout can also call
 * finishCheckInFlow through its vc variable.
 */
package com.ixvano.host.features.kiosk.checkin.screens

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixvano.host.databinding.FragmentCheckedInConfirmationBinding
import com.ixvano.host.features.kiosk.KioskLisnrViewModel
import com.ixvano.host.shared.Storage
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class CheckedInConfirmationFragment : Fragment() {
    /**
     * The view model is scoped to the activity, so this screen sees the same state as the other
     * check-in screens; the event id parameter matters only when the instance is first created.
     */
    private val viewModel: KioskLisnrViewModel by sharedViewModel {
        parametersOf(Storage.currentEventId)
    }

    private lateinit var binding: FragmentCheckedInConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckedInConfirmationBinding.inflate(inflater)
        binding.vm = viewModel
        binding.vc = this

        // Binding to the view lifecycle lets observable data in the layout update only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        val delayMillis = 3000L // 3 seconds

        // Close the check-in flow automatically after the confirmation has been shown
        Handler(Looper.getMainLooper()).postDelayed({
            finishCheckInFlow()
        }, delayMillis)

        return binding.root
    }

    /**
     * Does nothing when the fragment is detached, because activity is null then.
     */
    fun finishCheckInFlow() {
        val activity = activity
        if (activity != null) {
            activity.finish()
        }
    }
}
