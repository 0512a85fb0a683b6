/*
 * Shows a printer search dialog: the view model runs the search, the results fill a
 * KioskPrinterSearchAdapter, and a tapped printer goes to onPrinterSelected before the dialog
 * closes. When the search starts depends on how the dialog is shown. show(manager) and showNow
 * start it right after showNow attaches the dialog. show(transaction) sets searchOnCreate so that
 * onCreate starts it. onResume sizes and dims the window, and onPause removes the dimming.
 */
package com.ixvano.host.features.kiosk.printing

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.databinding.DialogPrinterSearchBinding
import com.ixvano.host.extensions.setupWithDefaults
import com.ixvano.host.shared.logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dialog closes itself after a printer is picked, and when the system restores it, since the
 * callback is lost then.
 */
class LisnrPrinterSearchDialog(onPrinterSelected: (NetPrinter) -> Unit = {}) : DialogFragment() {
    private val viewModelLisnr by viewModel<LisnrPrinterSearchViewModel>()
    private lateinit var binding: DialogPrinterSearchBinding
    // Set only by show(transaction) and cleared in onCreate, so that path starts one search.
    private var searchOnCreate = false

    fun cancelPrinterSearch() {
        this.dismissAllowingStateLoss()
    }

    // Lazy, so the adapter is built when the first non-empty result arrives; the click lambda
    // captures the constructor's onPrinterSelected.
    private val adapter by lazy {
        KioskPrinterSearchAdapter {
            onPrinterSelected(it)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
        if (searchOnCreate) {
            searchOnCreate = false
            viewModelLisnr.searchForPrinters()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A window feature has to be requested before content is added, so this comes before the
        // view is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)

        // The decor background is made transparent so only the inflated layout's own background
        // shows.
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)

        binding = DialogPrinterSearchBinding.inflate(layoutInflater).apply {
            // Exposes the dialog and view model to the layout's data binding; lifecycleOwner lets
            // bound LiveData refresh the views.
            this.vc = this@LisnrPrinterSearchDialog
            this.vm = viewModelLisnr
            this.lifecycleOwner = this@LisnrPrinterSearchDialog

            listPrinterSearch.setupWithDefaults()
        }.also { viewBinding ->
            viewModelLisnr.printers.observe(this) { items ->
                items?.takeIf { it.isNotEmpty() }?.run {
                    // The adapter is attached only once; later results just replace its items.
                    if (viewBinding.listPrinterSearch.adapter == null) viewBinding.listPrinterSearch.adapter = adapter
                    adapter.setItems(this)
                }
            }
        }

        // Return
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dimming is removed while paused and added back in onResume.
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            try {
                val size = Point().also {
                    this.windowManager.defaultDisplay.getSize(it)
                }
                val width = size.x
                val height = size.y
                // Leaves a margin of a twelfth of the width on each side and uses half the height;
                // a 1200x800 display gives 1200 - (100 * 2) = 1000 wide and 400 high.
                setLayout(width - ((width / 12) * 2), height / 2)
                setGravity(Gravity.CENTER)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.5f)
            } catch (e: Exception) {
                // A failure is only logged, and the window keeps its default size and no dim.
                AppLog.error("LisnrPrinterSearchDialog: onResume", e)
            }
        }
    }

    // Restarts the search, which resets the view model's title, progress and visibility first.
    fun retryPrinterSearch() {
        viewModelLisnr.searchForPrinters()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Shown at once, so the dialog is attached before its view model is read.
        super.showNow(manager, tag)
        viewModelLisnr.searchForPrinters()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        viewModelLisnr.searchForPrinters()
    }

    /**
     * Here the search starts once the dialog is created, when its view model can be read.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        searchOnCreate = true
        return super.show(transaction, tag)
    }
}
