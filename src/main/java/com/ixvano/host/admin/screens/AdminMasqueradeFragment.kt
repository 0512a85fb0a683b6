/*
 * Shows the masquerade screen and listens on the shared view model's event dispatcher for a
 * successful masquerade. On MASQUERADE_SUCCESS it shows an alert naming the target email. The
 * alert's confirm button restarts the app at the events list in a fresh task.
 */
package com.ixvano.host.admin.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvano.host.admin.AdminViewModel
import com.ixvano.host.databinding.FragmentAdminMasqueradeBinding
import com.ixvano.host.features.events.list.EventsListActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor

class AdminMasqueradeFragment : BaseAdminFragment() {

    private lateinit var binding: FragmentAdminMasqueradeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdminMasqueradeBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Only AdminViewModel.Events values pass the safe cast, and every one of them, handled or
        // not, is then cleared. Other event types and the null dispatched below fail the cast, so
        // the clearing does not trigger itself again.
        viewModel.eventDispatcher.observe(this) { event ->
            (event as? AdminViewModel.Events)?.let { adminEvent ->
                when (adminEvent) {
                    AdminViewModel.Events.MASQUERADE_SUCCESS -> {
                        showMasqueradeSuccess()
                    }
                    else -> {
                        // not handled in this view
                    }
                }
                // consume the event so it is not handled again
                viewModel.eventDispatcher.dispatch(null)
            }
        }
        return binding.root
    }

    fun showMasqueradeSuccess() {
        requireActivity()
            .alert(
                "You are now masquerading as ${viewModel.masqueradeTargetEmail.value}",
                "SNEAK 1000%"
            ) {
                positiveButton(android.R.string.yes) {
                    // The three flags drop every existing activity from the task so the events
                    // list starts alone, and finish then closes the hosting activity.
                    requireActivity().intentFor<EventsListActivity>()
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .also {
                            startActivity(it)
                            activity?.finish()
                        }
                }
            }
            .show()
    }
}
