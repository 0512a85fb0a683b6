/*
 * Shows the view model's filter list, toggles a filter's checked flag when its row checkbox is
 * clicked, and stores the list when the save menu item is chosen. The adapter receives the
 * GuestListFilter objects held in viewModel.filters, so each toggle changes those objects
 * directly. Saving then writes that same list to Storage and closes the screen.
 */
package com.ixvano.host.features.guests.list.filters

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityGuestListFiltersBinding
import com.ixvano.host.databinding.RowGuestListFilterBinding
import com.ixvano.host.extensions.setupWithDefaults
import com.ixvano.host.extensions.toast
import com.ixvano.host.features.guests.list.GuestListViewModel
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.dbla.DBLA
import com.ixvano.host.shared.ui.BaseToolbarActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuestListFiltersActivity : BaseToolbarActivity()
{
    override val binding: ActivityGuestListFiltersBinding by lazy {
        DataBindingUtil.setContentView<ActivityGuestListFiltersBinding>(this, R.layout.activity_guest_list_filters)
            .apply { lifecycleOwner = this@GuestListFiltersActivity }
    }
    private val viewModel: GuestListViewModel by viewModel()
    private val guestListFiltersAdapter by lazy {
        // The filters LiveData must already hold a value when onCreate first uses the adapter,
        // otherwise this line throws.
        val filters = viewModel.filters.value!!
        GuestListFiltersAdapter(filters, ::onFilterRowClick)
    }

    private fun onFilterRowClick(f: GuestListFilter, p: Int, vh: DBLA.VH<RowGuestListFilterBinding>)
    {
        val checked = f.checked
        // Flips the flag in place, so the change is kept only if the user saves. The toast uses
        // the old value, so a filter that was false reports "checked".
        f.checked = !checked
        toast("filter ${f.status?.vanity} is now ${if (!checked) "checked" else "unchecked"}")
    }

    private fun saveFilterSettings()
    {
        if (viewModel.filters.value != null)
        {
            // When no list is present nothing is stored, but the screen still finishes.
            Storage.guestListFilters = viewModel.filters.value!!
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Keeps this screen out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding.vm = viewModel
        binding.content.listGuestListFilters.setupWithDefaults(guestListFiltersAdapter, R.drawable.divider)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        menuInflater.inflate(R.menu.menu_guest_list_filters, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId)
        {
            // The let turns the Unit result into true, marking the item as handled.
            R.id.menuGuestListFiltersSave -> saveFilterSettings().let { true }
            else                          -> super.onOptionsItemSelected(item)
        }
    }
}
