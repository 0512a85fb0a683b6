/*
 * Inflates the miscellaneous admin options layout and binds the shared view model to it, so the
 * layout reads and drives AdminViewModel directly.
 */
package com.ixvano.host.admin.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvano.host.databinding.FragmentAdminMiscOptionsBinding

class AdminMiscOptionsFragment : BaseAdminFragment() {

    private var binding: FragmentAdminMiscOptionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdminMiscOptionsBinding.inflate(inflater, container, false)
        binding!!.vm = viewModel
        return binding!!.root
    }
}
