/*
 * Builds the admin home menu by pairing the label and icon resource arrays by index into
 * AdminMenuOption rows, shown through a DBILA adapter. Tapping a row posts that row's id to the
 * shared view model's fragmentId. The option list is built lazily the first time onCreateView
 * reads it, and the icon array is recycled as soon as that mapping ends.
 */
package com.ixvano.host.admin.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvano.host.R
import com.ixvano.host.admin.AdminMenuOption
import com.ixvano.host.databinding.FragmentAdminHomeBinding
import com.ixvano.host.databinding.ListItemAdminOptionBinding
import com.ixvano.host.extensions.getStringArray
import com.ixvano.host.extensions.obtainTypedArray
import com.ixvano.host.extensions.setupWithDefaults
import com.ixvano.host.shared.dbla.DBILA

class AdminHomeFragment : BaseAdminFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentAdminHomeBinding.inflate(inflater, container, false)
        val adapter = DBILA<AdminMenuOption, ListItemAdminOptionBinding>(
            adminOptions,
            R.layout.list_item_admin_option,
            onRowClick = { item, _, _ ->
                viewModel.fragmentId.postValue(item.id)
            },
            onBindLayout = { _, _, holder ->
                holder.binding.item!!.apply {
                    // getResourceId gives -1 when the icons array holds no resource at that index,
                    // so such rows, and rows with a null icon, get no left drawable.
                    val iconId = icon?.takeIf { it != -1 } ?: return@apply
                    holder.itemView.findViewById<TextView>(R.id.textAdminOptionTitle)!!
                        .setCompoundDrawablesWithIntrinsicBounds((iconId), 0, 0, 0)
                }
            }
        )
        b.listAdminHomeOptions.setupWithDefaults()
        b.vm = viewModel
        b.listAdminHomeOptions.adapter = adapter
        return b.root
    }

    private val adminOptionsLabels by lazy { getStringArray(R.array.admin_options_labels) }

    private val adminOptionsIcons by lazy { obtainTypedArray(R.array.admin_options_icons) }

    private val adminOptions: MutableList<AdminMenuOption> by lazy {
        adminOptionsLabels.mapIndexed { index, s ->
            AdminMenuOption(
                id = index.toLong(),
                title = s,
                icon = adminOptionsIcons.getResourceId(index, -1)
            )
        }.toMutableList().also { adminOptionsIcons.recycle() }
    }

}
