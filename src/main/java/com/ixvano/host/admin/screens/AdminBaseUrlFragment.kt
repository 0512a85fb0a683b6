/*
 * Admin screen for choosing the API region and base URL. It inflates its data-bound layout and
 * hands the shared viewModel to it. It fills two spinners from string-array resources and forwards
 * their selections to the view model's change handlers. It also acts as a key listener that
 * consumes Enter presses.
 */
package com.ixvano.host.admin.screens

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentAdminApiBaseUrlBinding
import androidx.databinding.DataBindingUtil

class AdminBaseUrlFragment : BaseAdminFragment(), View.OnKeyListener {

    private lateinit var binding: FragmentAdminApiBaseUrlBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentAdminApiBaseUrlBinding>(
                inflater,
                R.layout.fragment_admin_api_base_url,
                container,
                false,
                null
        ) as FragmentAdminApiBaseUrlBinding

        binding.vm = viewModel
        bindSpinnerAdapter(binding.spinnerAdminRegion, R.array.admin_region_keys,
                viewModel::handleApiRegionChange)
        bindSpinnerAdapter(binding.spinnerAdminApiBaseUrl, R.array.admin_api_base_url_keys,
                viewModel::handleApiBaseUrlChange)
        return binding.root
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returns true only for the key-down of Enter, consuming it; every other key, and the
        // Enter release, is left to the view.
        return event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
