/*
 * Lists the items of whichever preference the shared PreferenceListViewModel currently holds and
 * saves the item the user taps. onAttach must run first to capture the host as the gesture
 * callback; onCreateView inflates the binding and observes the preference, and each non-null value
 * rebuilds the adapter via initItemsList, createAdapter and bindListAdapter. A tap reports a
 * gesture, persists the item, re-posts the same preference to rebuild the list and sets the
 * navigation fragment id; scrolls also report gestures, and leaving the view resets the app bar.
 */
package com.ixvano.host.preferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvano.host.R
import com.ixvano.host.extensions.setupWithDefaults
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem
import com.ixvano.host.features.eventnav.EventNavViewModel
import com.ixvano.host.features.quickadd.GestureDetectedCallback
import com.ixvano.host.preferences.listitems.IPreferenceListItem
import com.ixvano.host.shared.dbla.DBLA
import com.ixvano.host.shared.logging.AppLog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class APreferenceListFragment<T: ViewDataBinding>(@LayoutRes val layoutId: Int) : Fragment() {

    private val viewModel: PreferenceListViewModel by sharedViewModel()
    private val eventNavViewModel: EventNavViewModel by sharedViewModel()

    private lateinit var listener: GestureDetectedCallback
    /**
     * Fires on every scroll state change, so one fling may report several gestures.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            listener.onGestureDetected()
        }
    }
    open lateinit var binding: T
    open lateinit var adapter: DBLA<*, *>

    @Suppress("UNCHECKED_CAST")
    private fun initItemsList() {
        // The cast is unchecked; a null value pops this fragment instead of showing an empty list.
        val preference = viewModel.preference.value as IPreference<IPreferenceListItem<Any>>?
        if (preference == null) {
            AppLog.warn("${javaClass.simpleName} initialized with no list items")
            parentFragmentManager.popBackStack()
            return
        }

        // Only the four badge printing item types pass; any other preference throws, and every
        // branch builds the same adapter.
        adapter = when (preference) {
            is NetPrinterPrefItem -> {
                createAdapter<Any, ViewDataBinding>(preference)
            }
            is PaperSizePrefItem -> {
                createAdapter<Any, ViewDataBinding>(preference)
            }
            is PrimaryLabelPrefItem -> {
                createAdapter<Any, ViewDataBinding>(preference)
            }
            is SecondaryLabelPrefItem -> {
                createAdapter<Any, ViewDataBinding>(preference)
            }
            else -> {
                throw RuntimeException("Invalid IPreference type")
            }
        }

        bindListAdapter(adapter)
    }

    @CallSuper
    open fun bindListAdapter(adapter: DBLA<*, *>) {
        // The layout must contain a RecyclerView with the listPreferenceItems id, or this throws.
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.listPreferenceItems)
                ?: throw RuntimeException("Could not find listPreferenceItems!\nEither re-use the 'listPreferenceItems' ID for the RecyclerView,\nor override the 'bindListAdapter' method and set up the RecyclerView manually")
        recyclerView.setupWithDefaults(adapter, R.drawable.divider)
        // Removing first keeps a single copy of the scroll listener when each emission rebuilds
        // the adapter.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    open fun <T, B: ViewDataBinding> createAdapter(preference: IPreference<IPreferenceListItem<T>>): DBLA<IPreferenceListItem<T>, B> {
        // Each row click is routed to handleRowClick with this same preference object.
        return DBLA(preference.listItems, preference.rowLayoutId, onRowClick = { item, position, holder -> handleRowClick(preference, item, position, holder) })
    }

    open fun <T, B: ViewDataBinding> handleRowClick(
        preference: IPreference<IPreferenceListItem<T>>,
        item: IPreferenceListItem<T>,
        position: Int,
        holder: DBLA.VH<B>
    ) {
        listener.onGestureDetected()

        // The item is stored and marked selected before the re-post below, so the rebuilt list
        // shows it.
        persistSetting(preference, item)
        // Re-emit the same preference so the observer rebuilds the list
        viewModel.preference.value = viewModel.preference.value
        // Set on every click, whatever the preference type.
        eventNavViewModel.fragmentId.value = R.layout.fragment_badge_printing_settings
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time so listener is set before any view can use it.
        if (context is GestureDetectedCallback) {
            listener = context
        } else {
            throw ClassCastException("$context must implement GestureDetectedCallback.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner

        // Bound to viewLifecycleOwner, the observer is dropped with the view, so recreated views
        // don't stack observers.
        viewModel.preference.observe(viewLifecycleOwner, { if (it != null) initItemsList() })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the app bar icon to the down arrow, with no second value.
        eventNavViewModel.appBarSettings.value = Pair(R.drawable.down_arrow, null)
    }

    open fun <T> persistSetting(preference: IPreference<IPreferenceListItem<T>>, item: IPreferenceListItem<T>) {
        preference.writeValue(item)
    }
}
