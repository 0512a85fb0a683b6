/*
 * Adds toolbar setup on top of the data-binding base. After BaseActivity's onCreate, it finds
 * R.id.toolbar under the binding's root and installs it as the support action bar, showing the
 * title and the up button.
 */
package com.ixvano.host.shared.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.ixvano.host.R

abstract class BaseToolbarActivity : BaseDataBindingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read right after BaseActivity's onCreate, so it must be usable by then. A
        // layout without R.id.toolbar throws here.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)!!
        setupAppBar(toolbar)
    }

    fun setupAppBar(
            toolbar: Toolbar
    ) {
        setSupportActionBar(toolbar)
        // The up button enabled here finishes the activity through
        // BaseActivity.onOptionsItemSelected.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
