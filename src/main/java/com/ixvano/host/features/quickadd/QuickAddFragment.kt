/*
 * Collects a guest's first name, last name and email through data binding to an activity-shared
 * view model, and registers the guest when a button bound to validateInputs is tapped. Validation
 * stops at the first invalid field, sets its error and focuses it. Valid input goes to
 * registerGuest, where the tapped view's id picks the flow: "add another" confirms, prints a badge
 * and clears the form, while "done" prints and then hands the name to the host. The host activity
 * must implement QuickAddFragmentWithGestureDetectedCallbacks, which onAttach enforces.
 */
package com.ixvano.host.features.quickadd

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentQuickAddBinding
import com.ixvano.host.extensions.snack
import com.ixvano.host.extensions.vibrate
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.PrinterHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuickAddFragment : Fragment() {

    private lateinit var binding: FragmentQuickAddBinding
    /**
     * Assigned in onAttach, so it is always set before validateInputs or the done flow uses it.
     */
    internal lateinit var listener: QuickAddFragmentWithGestureDetectedCallbacks
    /**
     * Scoped to the activity, so input outlives this fragment's view; onDestroyView resets it for
     * that reason.
     */
    private val viewModel: QuickAddViewModel by sharedViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time rather than on the first use of listener.
        if (context is QuickAddFragmentWithGestureDetectedCallbacks) {
            // Saving callback listener
            listener = context
        } else {
            throw ClassCastException("$context must implement QuickAddFragmentWithGestureDetectedCallbacks.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment and bind view models to layout variables
        binding = FragmentQuickAddBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner // required for binding to observe LiveData
        // Gives layout expressions access to this fragment, such as click handlers that call
        // validateInputs.
        binding.vc = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Without these resets, a later view of this fragment would show the previous guest's text
        // and errors.
        clearErrorStates()
        viewModel.clearFieldsForReuse()
        super.onDestroyView()
    }

    fun validateInputs(view: View) {

        // Reported before validation, so every tap counts as a gesture even when input is
        // rejected.
        listener.onGestureDetected()

        val textInputLayoutFirstName = binding.contentQuickAdd.textInputLayoutFirstName
        val textInputLayoutLastName = binding.contentQuickAdd.textInputLayoutLastName
        val textInputLayoutEmail = binding.contentQuickAdd.textInputLayoutEmail

        val textFirstName = binding.contentQuickAdd.textFirstName
        val textLastName = binding.contentQuickAdd.textLastName
        val textEmail = binding.contentQuickAdd.textEmail

        // A null value becomes an empty string, and trimming makes whitespace-only input count as
        // blank.
        val firstName = viewModel.firstNameInput.value?.trim() ?: ""
        val lastName = viewModel.lastNameInput.value?.trim() ?: ""
        val email = viewModel.emailInput.value?.trim() ?: ""

        // Checks run first name, last name, email; only the first failure gets an error and focus,
        // and earlier errors stay until all checks pass.
        if (firstName.isBlank()) {
            textInputLayoutFirstName.error = getString(R.string.error_first_name_invalid)
            textFirstName.requestFocus()
        } else if (lastName.isBlank()) {
            textInputLayoutLastName.error = getString(R.string.error_last_name_invalid)
            textLastName.requestFocus()
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            textInputLayoutEmail.error = getString(R.string.error_email_invalid)
            textEmail.requestFocus()
        } else {
            clearErrorStates()

            // Built from the untrimmed values, which cannot be null here because null would have
            // failed the blank checks.
            val guestDisplayName = "${viewModel.firstNameInput.value} ${viewModel.lastNameInput.value}"

            // Tracked before registration, so it is recorded even if registerGuest throws.
            AnalyticsManager.trackQuickAddGuestRegistered(email)
            registerGuest(guestDisplayName, view)

            // Return focus to the first name field
            textFirstName.requestFocus()
        }
    }

    private fun registerGuest(guestName: String, view: View) {
        // Any other view id leads to no registration.
        when (view.id) {
            R.id.buttonAddAnotherGuest -> {
                try {
                    // The form is cleared only in this callback, so after a failure the entered
                    // text stays for a retry.
                    viewModel.registerGuest(true) { guest ->
                        showSnackbarConfirmation(guestName)
                        PrinterHelper.autoPrintGuestBadge(guest, PrintTask.BadgePrintLocation.QUICK_ADD, false)
                        viewModel.clearFieldsForReuse()
                    }
                } catch (exception: Exception) {
                    AppLog.error("Realm exception thrown when trying to register guest with Quick Add", exception)
                    AlertDialog.Builder(requireActivity()).setMessage("Your Guest could not be registered at this time. Please try again.").setTitle("Guest Not Registered").show()
                }
            }

            R.id.buttonDone -> {
                try {
                    viewModel.registerGuest(false) { guest ->
                        PrinterHelper.autoPrintGuestBadge(guest, PrintTask.BadgePrintLocation.QUICK_ADD, false) {
                            listener.onDoneSelected(guestName)
                        }
                    }
                } catch (exception: Exception) {
                    AppLog.error("Realm exception thrown when trying to register guest with Quick Add", exception)
                    AlertDialog.Builder(requireActivity()).setMessage("Your Guest could not be registered at this time. Please try again.").setTitle("Guest Not Registered").show()
                }
            }
        }
    }

    private fun showSnackbarConfirmation(guestName: String) {
        // The guest name fills the placeholder in the confirmation string.
        val confirmationText = getString(R.string.snackbar_registration_confirmation, guestName)

        snack(
            confirmationText,
            backgroundColor = resources.getColor(R.color.money),
            view = requireActivity().findViewById(R.id.layoutQuickAdd)
        )
        vibrate(100)
    }

    /**
     * Removes the error text from all three input layouts.
     */
    private fun clearErrorStates() {
        val textInputLayoutFirstName = binding.contentQuickAdd.textInputLayoutFirstName
        val textInputLayoutLastName = binding.contentQuickAdd.textInputLayoutLastName
        val textInputLayoutEmail = binding.contentQuickAdd.textInputLayoutEmail

        textInputLayoutFirstName.error = null
        textInputLayoutLastName.error = null
        textInputLayoutEmail.error = null
    }
}
