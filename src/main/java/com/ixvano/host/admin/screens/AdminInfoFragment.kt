/*
 * Shows admin info bound to the shared view model and passes itself to the layout as vc, so bound
 * views can copy text to the clipboard.
 */
package com.ixvano.host.admin.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvano.host.databinding.FragmentAdminInfoBinding
import com.ixvano.host.extensions.toast

class AdminInfoFragment : BaseAdminFragment() {

    private var binding: FragmentAdminInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdminInfoBinding.inflate(inflater, container, false)
        binding!!.vm = viewModel
        binding!!.vc = this
        return binding!!.root
    }

    /**
     * Puts the text on the system clipboard as an unlabelled plain-text clip, shows a confirmation
     * toast and always returns true.
     */
    fun copyToClipboard(text: String): Boolean {
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val userLabel = ClipData.newPlainText(null, text)
        clipboardManager.setPrimaryClip(userLabel)
        toast("Copied to the clipboard")
        return true
    }

}
