/*
 * Shows the badge printing settings screen, bound through data binding to three view models shared
 * with the host activity. Each tap on a preference item or the support link first reports a
 * gesture to the host activity. The tap then picks a target layout and app bar title, writes both
 * to EventNavViewModel and hands the tapped item to PreferenceListViewModel. When the view is
 * created, the fragment starts observing EventNavViewModel's event dispatcher and reinitializes
 * the settings. A permissions-accepted event jumps straight to the printer search item, as if it
 * had been tapped.
 */
package com.ixvano.host.features.badgeprinting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentBadgePrintingSettingsBinding
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem
import com.ixvano.host.features.eventnav.EventNavViewModel
import com.ixvano.host.features.quickadd.GestureDetectedCallback
import com.ixvano.host.preferences.IPreference
import com.ixvano.host.preferences.PreferenceListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.jetbrains.anko.browse

class BadgePrintingSettingsFragment : Fragment() {

    /**
     * Koin's sharedViewModel resolves these from the activity, so other fragments of the same
     * activity see the same instances.
     */
    private val viewModel : BadgePrintingViewModel by sharedViewModel()
    internal val eventNavViewModel : EventNavViewModel by sharedViewModel()
    private val preferenceListViewModel : PreferenceListViewModel by sharedViewModel()
    private lateinit var listener : GestureDetectedCallback

    private lateinit var binding : FragmentBadgePrintingSettingsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the callback; otherwise attaching fails at once, so
        // listener is always set before any click handler runs.
        if (context is GestureDetectedCallback) listener = context else throw ClassCastException("$context must implement GestureDetectedCallback.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBadgePrintingSettingsBinding.inflate(inflater, container, false)

        binding.vm = viewModel
        // Exposes this fragment to the layout as vc, alongside the view model as vm.
        binding.vc = this
        binding.lifecycleOwner = viewLifecycleOwner

        setupViewModelObservers()
        viewModel.reinitializeSettings()

        return binding.root

    }

    fun onPreferenceItemClick(preference : IPreference<*>) {
        listener.onGestureDetected()

        // Only the network printer item gets the printer selection layout; every other item uses
        // the generic preference list layout.
        val layout = if (preference is NetPrinterPrefItem) R.layout.fragment_select_printer else R.layout.fragment_preference_list
        val appBarTitle = when(preference) {
            is NetPrinterPrefItem -> R.string.printer_search_fragment_title
            is PaperSizePrefItem -> R.string.printer_paper_size_fragment_title
            is PrimaryLabelPrefItem -> R.string.printer_primary_label_fragment_title
            is SecondaryLabelPrefItem -> R.string.printer_secondary_label_fragment_title
            else -> R.string.printer_default_label_fragment_title
        }
        eventNavViewModel.appBarSettings.value = Pair(R.drawable.zzz_arrow_left, appBarTitle)
        eventNavViewModel.fragmentId.value = layout
        // The tapped item goes through the shared list view model, so the screen shown next can
        // read it from the same instance.
        preferenceListViewModel.preference.value = preference

    }

    fun openSupportCenter() {
        listener.onGestureDetected()
        // The false argument asks Anko's browse not to open the link as a new task.
        activity?.browse(getString(R.string.splash_support_url), false)
    }

    private fun setupViewModelObservers() = eventNavViewModel.apply{
        // Tied to this fragment's view lifecycle, so it stops when the view is destroyed.
        eventDispatcher.observe(this@BadgePrintingSettingsFragment.viewLifecycleOwner) { event ->
            val consumeAfter = false
            when(event) {
                EventNavViewModel.Events.BADGE_PRINTING_PERMISSIONS_ACCEPTED -> {
                    // Builds a fresh network printer item and routes it through the normal click
                    // path, which also reports a gesture.
                    val nextStep = listOf(NetPrinterPrefItem()).first()
                    onPreferenceItemClick(preference = nextStep)
                    // Clears the dispatched event once handled.
                    eventNavViewModel.consumeEventDispatcher()
                }
                else -> {}
            }
            if (consumeAfter) (eventDispatcher.dispatch(null))
        }
    }




}
