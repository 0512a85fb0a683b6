/*
 * Admin screen for the crash-reporting setting. It only inflates its data-bound layout and hands
 * the shared viewModel to it, so all state and handling for this screen sit in the layout bindings
 * and the view model.
 */
package com.ixvano.host.admin.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentAdminCrashReportingBinding
import androidx.databinding.DataBindingUtil

class AdminCrashReportingFragment : BaseAdminFragment() {

    private lateinit var binding: FragmentAdminCrashReportingBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentAdminCrashReportingBinding>(
                inflater,
                R.layout.fragment_admin_crash_reporting,
                container,
                false,
                null
        ) as FragmentAdminCrashReportingBinding

        binding.vm = viewModel

        return binding.root
    }
}
