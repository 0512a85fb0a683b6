/*
 * Admin screen for picking an event for guest sync. The events come lazily from the view model on
 * first use, and their non-null titles fill a spinner. A selection stores the matching event in
 * the view model's guestSyncSelectedEvent. The fragment passes itself to the layout as vc
 * alongside the view model.
 */
package com.ixvano.host.admin.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentAdminGuestSyncBinding
import com.ixvano.host.models.events.Event
import androidx.databinding.DataBindingUtil

class AdminGuestSyncFragment : BaseAdminFragment(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: FragmentAdminGuestSyncBinding

    private val events: List<Event> by lazy {
        viewModel.allEvents
    }

    private val eventTitles: List<String> by lazy {
        // Events without a title are dropped, so spinner positions count only titled events, in
        // their original order.
        events.mapNotNull { it.title }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentAdminGuestSyncBinding>(
                inflater,
                R.layout.fragment_admin_guest_sync,
                container,
                false,
                null
        ) as FragmentAdminGuestSyncBinding

        binding.vm = viewModel
        binding.vc = this

        binding.spinnerGuestSyncEvents.apply {
            adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, eventTitles)
        }
        return binding.root
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is used as an index into the events that have a title.
        viewModel.guestSyncSelectedEvent.value = events.filter { it.title != null }[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
