/*
 * Holds the quick-add form as LiveData and enables submission only while first name, last name and
 * email are all non-blank. On registration it builds a guest with random ids, saves it through the
 * repository together with the confirmation-email choice, optionally starts the guest sync job,
 * and hands the stored copy to the caller. clearFieldsForReuse resets the form to its initial
 * values for the next guest.
 */
package com.ixvano.host.features.quickadd

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.App
import com.ixvano.host.api.domain.Contact
import com.ixvano.host.api.domain.EventRsvp
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.addSources
import com.ixvano.host.models.guests.Guest as IxvaNoGuest
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import java.util.Random
import kotlinx.coroutines.launch

class QuickAddViewModel(private val eventId: Long, private val guestDatabaseRepository: GuestDatabaseRepository) : ScopedStatefulViewModel() {

    val firstNameInput : MutableLiveData<String> = MutableLiveData("")
    val lastNameInput : MutableLiveData<String> = MutableLiveData("")
    val emailInput : MutableLiveData<String> = MutableLiveData("")
    val sendConfirmationEmail : MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Recomputed from all three text inputs whenever any of them changes.
     */
    val enableSubmission : MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Set to true when registerGuest starts; nothing in this class sets it back to false.
     */
    val actionIsDetected : MutableLiveData<Boolean> = MutableLiveData(false)


    init {
        // Starts false so submission stays disabled until the mediator first runs.
        enableSubmission.value = false
        enableSubmission.addSources(firstNameInput, lastNameInput, emailInput) {
            val firstName = firstNameInput.value
            val lastName = lastNameInput.value
            val email = emailInput.value
            // For example "Ann", "Lee" and "  " give false, because a whitespace-only email counts
            // as blank.
            enableSubmission.value = !firstName.isNullOrBlank() && !lastName.isNullOrBlank() && !email.isNullOrBlank()
        }
    }

    /**
     * Each call draws fresh random ids, so every retry in registerGuest saves a guest with new
     * ids. The attendance status is fixed to "checkin_yes".
     */
    private fun toGuest(): Guest {
        val id = Random().nextLong()
        val eventId = eventId
        val contactId = Random().nextLong()
        val contact = Contact(contactId, lastNameInput.value, firstNameInput.value, emailInput.value)
        val rsvp = EventRsvp(Random().nextLong(), 0, 0, null, firstNameInput.value, lastNameInput.value)
        return Guest(id, eventId, contact, null, rsvp, "checkin_yes", null, null, null, "", "")
    }

    fun clearFieldsForReuse(){
        firstNameInput.value = ""
        lastNameInput.value = ""
        emailInput.value = ""
        // Matches the initial value, so a reused form again defaults to sending the email.
        sendConfirmationEmail.value = true
    }

    fun registerGuest(executeImmediately : Boolean, guestRegistered : ((IxvaNoGuest) -> Unit)? = null) {
        actionIsDetected.value = true
        scope.launch {
            // Counts down only in the catch block, so five exceptions end the loop.
            var maxTries = 5
            var exception = Exception("Unknown Error")
            // Only failed attempts count; a guest without a first name is simply rebuilt.
            while (maxTries > 0) {
                try {
                    val guest = toGuest()
                    if (!guest.contact?.firstName.isNullOrBlank()) {
                        guestDatabaseRepository.saveGuestRegistrationAudit(
                            guest,
                            sendConfirmationEmail.value ?: true
                        )
                        if (executeImmediately) {
                            App.instance.startGuestSyncJob()
                        }
                        // The callback gets the stored copy re-read from the repository.
                        guestRegistered?.invoke(guestDatabaseRepository.getGuestById(eventId, guest.id))
                        break
                    }
                } catch (ex: Exception) {
                    exception = ex;
                    maxTries--;
                }
            }
            if (maxTries <= 0) {
                // Reached only after five failures; the last caught exception is rethrown inside
                // the coroutine.
                throw exception
            }
        }
    }
}
