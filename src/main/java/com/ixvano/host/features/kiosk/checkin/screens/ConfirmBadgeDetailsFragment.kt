/*
 * Shows a kiosk guest's badge preview in a WebView and writes the guest's first name, last name
 * and company into that page from the shared view model. When a guest value arrives, initGuest
 * copies the resolved names into the view model's name fields and loads the preview page. Each
 * non-blank change to those fields, and each finished page load, runs a script that fills the
 * badge text. isCreatingBadgePreview is raised while a preview is being built, and cleared once
 * the script returns or a data: or about:blank page finishes. View-model events toggle a bottom
 * sheet or, on the badge print event, either print or go on to the checked-in confirmation screen
 * with a snapshot of the preview.
 */
package com.ixvano.host.features.kiosk.checkin.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.ixvano.host.R
import com.ixvano.host.databinding.BottomSheetConfirmBadgeDetailsBinding
import com.ixvano.host.databinding.FragmentConfirmBadgeDetailsBinding
import com.ixvano.host.extensions.toast
import com.ixvano.host.features.kiosk.KioskLisnrViewModel
import com.ixvano.host.features.kiosk.KioskViewModel
import com.ixvano.host.features.kiosk.lisnr.KioskLisnrWebViewClient
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.bottomsheet.SharedBottomSheetDialogFragment
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.PdfHelper
import com.ixvano.host.shared.util.WebViewUtils
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import java.io.FileOutputStream

class ConfirmBadgeDetailsFragment : Fragment(), IWebViewCallbacks {
    private lateinit var binding: FragmentConfirmBadgeDetailsBinding
    /**
     * Resolved from the host activity's scope, so other screens using this view model share the
     * same guest, name fields and fragmentId; the current event id is its creation parameter.
     */
    private val viewModel: KioskLisnrViewModel by sharedViewModel {
            parametersOf(Storage.currentEventId)
        }
    /**
     * Built on the first toggle and then reused, so toggleBottomSheet shows and dismisses one and
     * the same instance.
     */
    private val bottomSheetDialog: SharedBottomSheetDialogFragment<BottomSheetConfirmBadgeDetailsBinding> by lazy {
        SharedBottomSheetDialogFragment<BottomSheetConfirmBadgeDetailsBinding>(
                R.layout.bottom_sheet_confirm_badge_details,
                viewModel
        )
    }

    companion object {
        const val BADGE_PREVIEW_URL: String = "https://badge-preview.example/?stage=1718204"

        /**
         * Handles viewModel-related events, mainly used to handle built-in/global event types
         */
        private fun handleViewModelEvents(vc: ConfirmBadgeDetailsFragment, events: IViewModelEvents) {
            // Event types other than these two are ignored.
            when (events) {
                KioskViewModel.Events.TOGGLE_BOTTOM_SHEET -> {
                    vc.toggleBottomSheet()
                }

                KioskViewModel.Events.CREATE_BADGE_PRINT_JOB -> {
                    if (Storage.printingEnabled)
                        vc.createWebPrintJob(
                                view = vc.binding.webviewKiosk
                        )
                    else
                    // if printing not enabled, just skip to confirmation screen
                        vc.showCheckedInConfirmationScreen()
                }
            }
        }
    }

    /**
     * Returns early while guest is null, so neither the name fields nor the WebView are touched
     * until a guest exists.
     */
    private fun initGuest() {
        // Validate/verify if Guest is not null
        if (viewModel.guest.value == null) return

        // Setting these values fires the observers registered in initViewModelObservers, and each
        // one pushes the names into the page if its own value is non-blank.
        viewModel.firstName.value = viewModel.guest.value!!.resolveFirstName()
        viewModel.lastName.value = viewModel.guest.value!!.resolveLastName()
        // A missing contact or organization gives an empty company name, which its observer skips
        // but which still passes the null checks in updateWebViewBadgeDetails.
        viewModel.companyName.value = viewModel.guest.value!!.contact?.organizationName ?: ""

        setupWebView()
    }

    private fun initViewModelObservers() {
        // LiveData hands the current guest to a new observer, so every new view re-runs initGuest
        // and reloads the preview page.
        viewModel.guest.observe(viewLifecycleOwner) { guest -> initGuest() }

        /* Handle Events in bulk (mainly used for handling built-in various event types) */
        viewModel.eventDispatcher.observe(viewLifecycleOwner) { event ->
            handleViewModelEvents(this, event ?: return@observe)
        }
        
        // On data changes, update the preview image
        viewModel.firstName.observe(viewLifecycleOwner) {
            // The preview URL is passed here, so this path always reaches the script branch and
            // never the data: or about:blank branch.
            if (it != null && it.isNotBlank()) updateWebViewBadgeDetails(view = binding.webviewKiosk, url = BADGE_PREVIEW_URL)
        }
        viewModel.lastName.observe(viewLifecycleOwner) {
            if (it != null && it.isNotBlank()) updateWebViewBadgeDetails(view = binding.webviewKiosk, url = BADGE_PREVIEW_URL)
        }
        viewModel.companyName.observe(viewLifecycleOwner) {
            if (it != null && it.isNotBlank()) updateWebViewBadgeDetails(view = binding.webviewKiosk, url = BADGE_PREVIEW_URL)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Gives the layout's data binding the view model as vm and this fragment as vc, with the
        // view's lifecycle so bound values update.
        binding = FragmentConfirmBadgeDetailsBinding.inflate(inflater).apply {
            vm = viewModel
            vc = this@ConfirmBadgeDetailsFragment
            lifecycleOwner = viewLifecycleOwner
        }
        // A new view holds a new WebView, which is set up again.
        isWebViewSetup = false
        // Observers are tied to viewLifecycleOwner, so each new view gets its own set and the old
        // ones stop with the old view.
        initViewModelObservers()
        return binding.root
    }
    
    private var isWebViewSetup: Boolean = false

    override fun onPageFinished(view: WebView, url: String) {
        updateWebViewBadgeDetails(view, url)
    }

    override fun onPageStarted(view: WebView, url: String): Boolean {
        // Raises the busy flag only before the WebView has been set up; the method returns true
        // for every page.
        if (!isWebViewSetup && viewModel.isCreatingBadgePreview.value != true) viewModel.isCreatingBadgePreview.value = true
        return true
    }
    
    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Defers to the default implementation in IWebViewCallbacks.
        super<IWebViewCallbacks>.onProgressChanged(view, progress)
    }

    private fun updateWebViewBadgeDetails(view: WebView, url: String) {
        if (!isWebViewSetup)
            if (viewModel.isCreatingBadgePreview.value != true)
                viewModel.isCreatingBadgePreview.value = true
                
        // These URLs are not the badge page, so the busy flag is only cleared and no script runs.
        if (url.startsWith("data:") || url.startsWith("about:blank"))
            viewModel.isCreatingBadgePreview.value = false
        else {
        // Only null throws; an empty string passes, and a companyName of "" writes an empty third
        // line.
        val firstName = viewModel.firstName.value  ?: throw RuntimeException("Invalid first name")
        val lastName = viewModel.lastName.value ?: throw RuntimeException("Invalid last name")
        val companyName = viewModel.companyName.value ?: throw RuntimeException("Invalid company name")
        
        // Values are quoted as JS string literals so quotes in names can't break the script
        val scriptReplaceVars = """
            (function() {
                var els = document.querySelectorAll('.element > .headline > .title > p');
                els[0].innerText = ${JSONObject.quote(firstName)};
                els[1].innerText = ${JSONObject.quote(lastName)};
                els[2].innerText = ${JSONObject.quote(companyName)};
            })();
        """.trimIndent()
        
        // The script writes into the first three matching elements in the order first name, last
        // name, company. The busy flag is cleared in the callback whatever the result.
        view.evaluateJavascript(scriptReplaceVars) { result ->
            AppLog.debug("scriptReplaceVars result = $result")
            viewModel.isCreatingBadgePreview.value = false
        }
        }
    }

    /**
     * Draws the WebView at its current measured size. A view that has not been measured has zero
     * size, which Bitmap.createBitmap rejects.
     */
    fun webview2Image1(view: WebView, width: Int = 600, height: Int = 800): Drawable {
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDrawable(resources, bitmap)
    }

    fun webview2Image2(view: WebView) {
        // Capture picture and draw it into a bitmap
        val picture: Picture = view.capturePicture()
        // Sized to the captured picture's content size rather than the view's on-screen size.
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(bitmap))
    }

    fun webview2Image3(view: WebView) {
        val picture: Picture = view.capturePicture()
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(bitmap))
        try {
            val fileOutputStream = FileOutputStream("mnt/sdcard/foo.jpg")
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()
        } catch (e: Exception) {
        }
    }

    private fun setupWebView() {
        // Once set up, the page is only reloaded, so the client and settings are applied once per
        // WebView.
        if (isWebViewSetup) binding.webviewKiosk.loadUrl(BADGE_PREVIEW_URL)
        else {
            /* Setup WebView */
            WebViewUtils.setupWebView(this, binding.webviewKiosk, KioskLisnrWebViewClient(this))
            // Set before the load, so onPageStarted for this load does not raise the busy flag.
            isWebViewSetup = true

            /* Initial Load */
            binding.webviewKiosk.loadUrl(BADGE_PREVIEW_URL)
        }
    }
    
    private fun showCheckedInConfirmationScreen() {
        // The snapshot is taken before fragmentId changes, so the picture comes from this WebView
        // while it still shows the filled-in badge.
        viewModel.previewDrawable.value = webview2Image1(binding.webviewKiosk)
        viewModel.fragmentId.value = R.layout.fragment_checked_in_confirmation
    }

    private fun createWebPrintJob(view: WebView) {
        PdfHelper.createPdfFromWebview(requireActivity(), view)
        AppLog.warn("ConfirmBadgeDetailsFragment: createWebPrintJob - @@@@ not implemented")
        toast("@@@@ not implemented")
    }

    private fun toggleBottomSheet() {
        // The current visibility chooses between dismiss and show, so repeated toggle events
        // alternate the sheet.
        if (bottomSheetDialog.isVisible)
            bottomSheetDialog.dismiss()
        else bottomSheetDialog.show(requireActivity().supportFragmentManager, null)
    }

    /* Event Handling */
    fun onCancelClick() {
        // Ends the host activity; nothing happens if the fragment is not attached.
        activity?.finish()
    }

    fun onHelpClick() {
        toast("@todo Help not yet available")
    }
}
