/*
 * Shows a timed registration result. showSuccess or showFailure builds the dialog, and
 * onCreateView copies the outcome and first name into the view model. It then loads the
 * confirmation image with a placeholder and, when autoTimeout is set, posts finishAndClose on the
 * main looper after autoTimeoutAfterMs. finishAndClose runs onBeforeDismiss at most once before
 * dismissing.
 */
package com.ixvano.host.features.kiosk.register

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import coil.load
import com.ixvano.host.R
import com.ixvano.host.databinding.DialogKioskRegisteredConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Instances come from showSuccess and showFailure. The no-argument constructor is there for the
 * system, and a dialog that it restores closes at once, since its state and callback are lost.
 */
class KioskRegisteredConfirmationDialog(
	private val isFailed: Boolean = false,
	private val firstName: String? = null,
	private val autoTimeout: Boolean = true,
	private val autoTimeoutAfterMs: Long = 3_000L,
	private var onBeforeDismiss: (() -> Unit)? = null
) : DialogFragment() {

	private lateinit var binding: DialogKioskRegisteredConfirmationBinding

	private val viewModel by viewModel<KioskRegisteredConfirmationViewModel>()

	/**
	 * Nulling the callback after invoking it means a manual close followed by the pending timeout,
	 * or a repeated tap, fires onBeforeDismiss only once. dismissAllowingStateLoss does not throw
	 * when it is called after the state has been saved.
	 */
	fun finishAndClose() {
		onBeforeDismiss?.invoke()
		onBeforeDismiss = null
		dismissAllowingStateLoss()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) dismissAllowingStateLoss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = DialogKioskRegisteredConfirmationBinding.inflate(layoutInflater)
		binding.vc = this
		binding.vm = viewModel
		binding.lifecycleOwner = this
		viewModel.isFailed.value = isFailed
		viewModel.firstName.value = firstName
		binding.root.findViewById<ImageView>(R.id.imageViewKioskConfirmation)!!.load(
			if (isFailed) {
				R.drawable.kiosk_confirmation_gif
			} else {
				R.drawable.kiosk_confirmation_gif
			}
		) {
			placeholder(R.drawable.zzz_clipboard_check)
		}
		if (autoTimeout) {
			// With the default 3_000 ms, the close fires three seconds after the view is created.
			// The runnable is never removed, so after an earlier manual close it still runs and
			// only repeats the dismiss.
			Handler(Looper.getMainLooper()).postDelayed({
				finishAndClose()
			}, autoTimeoutAfterMs)
		}
		return binding.root
	}

	companion object {

		const val DEFAULT_TIMEOUT_MS = 3_000L

		fun showSuccess(firstName: String, autoTimeout: Boolean = true, autoTimeoutAfterMs: Long = DEFAULT_TIMEOUT_MS, onBeforeDismiss: (() -> Unit)? = null) = KioskRegisteredConfirmationDialog(/*isFailed = */false, firstName, autoTimeout, autoTimeoutAfterMs, onBeforeDismiss)

		/**
		 * showFailure takes no name, so firstName stays null in the view model.
		 */
		fun showFailure(autoTimeout: Boolean = true, autoTimeoutAfterMs: Long = DEFAULT_TIMEOUT_MS, onBeforeDismiss: (() -> Unit)? = null) = KioskRegisteredConfirmationDialog(/*isFailed = */true, autoTimeout = autoTimeout, autoTimeoutAfterMs = autoTimeoutAfterMs, onBeforeDismiss = onBeforeDismiss)

	}

}
