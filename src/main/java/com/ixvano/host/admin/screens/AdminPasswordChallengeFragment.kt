/*
 * Inflates the admin password challenge layout, binding the shared view model as vm and the
 * hosting AdminActivity as vc.
 */
package com.ixvano.host.admin.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvano.host.admin.AdminActivity
import com.ixvano.host.databinding.FragmentAdminPasswordChallengeBinding

class AdminPasswordChallengeFragment : BaseAdminFragment() {

    private lateinit var binding: FragmentAdminPasswordChallengeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdminPasswordChallengeBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // The cast requires this fragment to be hosted by AdminActivity; any other host throws
        // here.
        binding.vc = activity as AdminActivity
        return binding.root
    }

}
