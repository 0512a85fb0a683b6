/*
 * Lets the user choose a printer from the ones found by a search and hands that choice back to the
 * screen that opened it. onAttach requires the host to implement GestureDetectedCallback.
 * onCreateView binds the view model, registers observers, handles view-model events and starts a
 * search. Each new printer list rebuilds the adapter rows and marks the row whose IP address
 * matches the printer already chosen in the shared badge-printing view model. A row click saves
 * the setting, writes the chosen row back into that shared view model and pops the back stack.
 */
package com.ixvano.host.features.badgeprinting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentSelectPrinterBinding
import com.ixvano.host.features.quickadd.GestureDetectedCallback
import com.ixvano.host.preferences.APreferenceListFragment
import com.ixvano.host.preferences.IPreference
import com.ixvano.host.preferences.listitems.IPreferenceListItem
import com.ixvano.host.preferences.listitems.PreferenceListItemFoundPrinter
import com.ixvano.host.shared.dbla.DBLA
import com.ixvano.host.shared.logging.AppLog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.jetbrains.anko.browse

class SelectPrinterPreferenceFragment :
    APreferenceListFragment<FragmentSelectPrinterBinding>(R.layout.fragment_select_printer) {


    /**
     * Shared through Koin's sharedViewModel, so a selection written here is visible to the screen
     * this fragment returns to.
     */
    private val badgePrintingViewModel: BadgePrintingViewModel by sharedViewModel()
    val viewModel: SelectPrinterPreferenceViewModel by sharedViewModel()
    /**
     * Set in onAttach; reading it before attach throws because it is lateinit.
     */
    private lateinit var listener: GestureDetectedCallback


    private fun setupViewModelObservers() {
        viewModel.printers.observe(viewLifecycleOwner) { printers ->
            val selectedNetPrinterIpAddress =
                badgePrintingViewModel.itemSelectPrinter.value?.selectedItem?.value?.ipAddress
            // A null printer list becomes an empty list, so the adapter is cleared rather than
            // left stale.
            val listItems = printers?.map { foundPrinterIpInfo ->
                PreferenceListItemFoundPrinter(
                    foundPrinterIpInfo.modelName,
                    foundPrinterIpInfo,
                    labelSub = foundPrinterIpInfo.ipAddress
                ).apply {
                    isSelected = selectedNetPrinterIpAddress?.let {
                        value.ipAddress == it
                    } ?: false
                }
            } ?: arrayListOf()
            try {
                adapter.items.clear()
                // The adapter's items are typed generically, so a cast is needed before adding
                // printer rows; a mismatch is logged instead of crashing.
                @Suppress("UNCHECKED_CAST")
                (adapter.items as MutableList<IPreferenceListItem<NetPrinter>>).addAll(listItems)
                adapter.notifyDataSetChanged()
            } catch (e: ClassCastException) {
                AppLog.error("Failed to replace printerPrefItems - wrong type", e)
            } catch (e: Exception) {
                AppLog.error("Failed to replace printerPrefItems - unknown reason", e)
            }
        }
        viewModel.actionIsDetected.observe(viewLifecycleOwner) { shouldDo ->
            if (shouldDo == true) {
                listener.onGestureDetected()
                // Resetting to false keeps a re-delivered true from firing the callback again when
                // the observer is registered anew.
                viewModel.actionIsDetected.value = false
            }
        }
    }

    override fun <T, B : ViewDataBinding> handleRowClick(
        preference: IPreference<IPreferenceListItem<T>>,
        item: IPreferenceListItem<T>,
        position: Int,
        holder: DBLA.VH<B>
    ) {
        // Saves the setting first; the copy below keeps the other fields and does nothing if no
        // value is set yet.
        persistSetting(preference, item)
        // update this into viewModel.itemSelectPrinter
        // now return to the previous screen
        badgePrintingViewModel.itemSelectPrinter.value = badgePrintingViewModel.itemSelectPrinter.value?.copy(selectedItem = item as PreferenceListItemFoundPrinter)
        requireFragmentManager().popBackStack()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GestureDetectedCallback) {
            listener = context
        } else {
            throw ClassCastException("$context must implement GestureDetectedCallback.")
        }
    }

    // Binds the data
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // bind the view model to the data binding
        binding.vm = viewModel
        setupViewModelObservers()
        viewModel.eventDispatcher.observe(viewLifecycleOwner, Observer {
            // Values that are not Events, including the null sent below, are ignored.
            val ev = it as? SelectPrinterPreferenceViewModel.Events ?: return@Observer
            when (ev) {
                SelectPrinterPreferenceViewModel.Events.RETRY_SEARCH -> viewModel.searchForPrinters()
                SelectPrinterPreferenceViewModel.Events.SPLASH_SUPPORT -> activity?.browse(getString(R.string.support_url), false)
                else -> {}
            }
            // Clears the handled event; the resulting null is dropped by the cast above.
            viewModel.eventDispatcher.dispatch(null)
        })
        // fire off an initial search...
        viewModel.searchForPrinters()

        return binding.root
    }
}
