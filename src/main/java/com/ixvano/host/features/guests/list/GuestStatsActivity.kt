package com.ixvano.host.features.guests.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityGuestStatsBinding
import com.ixvano.host.shared.ui.BaseToolbarActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The status-counts screen of one event, opened from the guest list header with "key_event_id"
 * and "key_event_title". It shows the local counts at once, asks the backend for fresh ones, and
 * closes when the view model dispatches DISMISS_COUNTS.
 */
class GuestStatsActivity : BaseToolbarActivity() {

    private val eventId: Long by lazy { intent.getLongExtra("key_event_id", -1L) }

    private val eventTitle: String by lazy { intent.getStringExtra("key_event_title") ?: "" }

    override val binding: ActivityGuestStatsBinding by lazy {
        DataBindingUtil.setContentView<ActivityGuestStatsBinding>(this, R.layout.activity_guest_stats)
            .apply { lifecycleOwner = this@GuestStatsActivity }
    }

    private val viewModel: GuestStatsViewModel by viewModel { parametersOf(eventId) }

    private val guestListViewModel: GuestListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = eventTitle
        guestListViewModel.setEventId(eventId)
        binding.vm = viewModel
        binding.vmGuestList = guestListViewModel

        viewModel.eventDispatcher.observe(this) { event ->
            if (event == GuestStatsViewModel.Events.DISMISS_COUNTS) {
                viewModel.eventDispatcher.dispatch(null)
                finish()
            }
        }

        viewModel.fetchStatusCounts(eventId)
    }
}
