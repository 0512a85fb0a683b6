/*
 * Base class for the admin screens. It gives each screen the activity-scoped AdminViewModel and a
 * helper that fills a spinner from a string array resource and sends its selection callbacks to
 * one lambda.
 */
package com.ixvano.host.admin.screens

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.ixvano.host.admin.AdminViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseAdminFragment : Fragment() {

    /**
     * sharedViewModel scopes the instance to the host activity, so every admin fragment in that
     * activity reads and writes the same state.
     */
    val viewModel: AdminViewModel by sharedViewModel()

    fun bindSpinnerAdapter(
        spinner: AppCompatSpinner,
        arrayResId: Int,
        onItemSelectedHandler: (
            view: AdapterView<*>, itemView: View?,
            position: Int, id: Long
        ) -> Unit
    ) {
        val spinnerAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            arrayResId,
            android.R.layout.simple_spinner_item
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                view: AdapterView<*>, itemView: View?,
                position: Int, id: Long
            ) {
                onItemSelectedHandler(view, itemView, position, id)
            }

            override fun onNothingSelected(view: AdapterView<*>) {
                // When nothing is selected, the handler gets a null item view with position and id
                // set to -1, so handlers must check for -1.
                onItemSelectedHandler(view, null, -1, -1)
            }
        }
    }
}
