/*
 * Pushes locally stored guest audits to the server from a scheduled background job. onStartJob
 * checks connectivity and the shared isWorking flag, synchronously asks the repository whether
 * audits exist, then launches syncGuestAudits on an IO scope. Each audit is mapped to a payload
 * and sent in its own coroutine as a POST or PUT. Each create or update request ends in
 * requestFinished, which removes the guest id from pendingGuests and, once the queue is empty,
 * clears isWorking and calls jobFinished. onStopJob cancels running requests and clears that
 * shared state.
 */
package com.ixvano.host.features.guests.sync

import android.app.job.JobParameters
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.api.service.ApiService
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.AApiServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.util.concurrent.ConcurrentLinkedQueue

class GuestSyncService : AuditSyncService(), KoinComponent {
    /**
     * Stored when a job starts so later coroutines can pass it to jobFinished; stays null until
     * onStartJob gets past its checks.
     */
    private var jobParameters: JobParameters? = null

    //region Private Fields
    private val apiServiceProvider: AApiServiceProvider by inject()

    private fun getApiService(): ApiService {
        return this.apiServiceProvider.getApiService()
    }

    private val guestDatabaseRepository: GuestDatabaseRepository by inject()

    /**
     * Shared by all request coroutines; onStopJob cancels only its children, so the scope stays
     * usable for the next run.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Guest ids still awaiting a response; the job counts as finished only once this drains. It is
     * a concurrent queue because requests complete on different IO threads.
     */
    private val pendingGuests: ConcurrentLinkedQueue<Long> = ConcurrentLinkedQueue()

    //endregion

    //region Lifecycle
    override fun onStartJob(startingJobParameters: JobParameters): Boolean {
        logDebug("onStartJob")

        // Skips the job when offline or when another run already holds the isWorking flag,
        // returning false so the scheduler sees no work in progress.
        if (ConnectivityLiveData.getInstance().value == true &&
            _isWorking.value != true
        ) {
            logDebug("started")
            this.jobParameters = startingJobParameters
            // Blocks the calling thread for the database check so the return value can say whether
            // work continues; a failing query counts as no audits.
            val hasAudits  = runBlocking(Dispatchers.IO) {
                try {
                    guestDatabaseRepository.hasGuestAudits()
                } catch (e: Exception) {
                    AppLog.error("GuestSyncService: can't get audits", e)
                    false
                }
            }

            // Returning true keeps the job alive until jobFinished is called from requestFinished
            // or from the fetch failure path in syncGuestAudits.
            return if (hasAudits && _isWorking.value == false) {
                _isWorking.value = true
                scope.launch {
                    syncGuestAudits()
                }
                true
            } else {
                logDebug("finished with no audits to sync")
                _isWorking.postValue(false)
                false
            }
        }

        logDebug("not started")
        return false
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        logDebug("onStopJob")
        scope.coroutineContext.cancelChildren()
        pendingGuests.clear()
        _isWorking.postValue(false)
        // Returning true asks the scheduler to reschedule the stopped job.
        return true
    }
    //endregion

    private suspend fun handleMakeCreateRequestError(audit: GuestAudit, payload: Map<String, Any>, response: Response<Guest>) {
        // 409 is treated as final, so the audit is dropped rather than retried; any other failure
        // keeps it and increments its attempt count. runCatching swallows database errors in both
        // branches.
        if(response.raw().code == 409) {
            logInfo("makeCreateRequest", audit, payload, response)
            runCatching { guestDatabaseRepository.deleteGuestAudit(audit.guestId) }
        } else {
            logError("makeCreateRequest", audit, payload, response)

            runCatching { guestDatabaseRepository.incrementGuestAuditSyncAttempts(audit.guestId) }
        }
    }

    private suspend fun handleMakeUpdateRequestError(audit: GuestAudit, payload: Map<String, Any>, response: Response<Guest>) {
        // For updates, both 409 and 412 are treated as final and discard the audit.
        if(response.raw().code == 409 || response.raw().code == 412) {
            logInfo("makeUpdateRequest", audit, payload, response)
            runCatching { guestDatabaseRepository.deleteGuestAudit(audit.guestId) }
        } else {
            logError("makeUpdateRequest", audit, payload, response)

            runCatching { guestDatabaseRepository.incrementGuestAuditSyncAttempts(audit.guestId) }
        }
    }

    private suspend fun makeCreateRequest(
        audit: GuestAudit,
        payload: Map<String, Any>
    ) {
        try {
            val response = getApiService().postRegisterGuest(payload)

            if (!response.raw().isSuccessful) {
                handleMakeCreateRequestError(audit, payload, response)
            } else {
                // On success the audit is removed, the returned guest is stored if a body came
                // back, and the temporary contact, RSVP and guest rows for that id are deleted. An
                // exception partway through is only logged, leaving later deletions undone.
                guestDatabaseRepository.deleteGuestAudit(audit.guestId)
                response.body()?.let { guestDatabaseRepository.insert(it) }
                guestDatabaseRepository.deleteTempContact(audit.guestId)
                guestDatabaseRepository.deleteTempRSVP(audit.guestId)
                guestDatabaseRepository.deleteTempGuest(audit.guestId)

                logDebug("guest POST ${audit.guestId} synchronized")
            }
        } catch (e: Exception) {
            logError("makeCreateRequest", audit, payload, e)
        }

        // Runs after both success and any caught failure, so each launched create request releases
        // its pending id.
        requestFinished(audit.guestId)
    }

    private suspend fun makeUpdateRequest(
        audit: GuestAudit,
        payload: Map<String, Any>
    ) {
        try {
            val response: Response<Guest> = getApiService().putUpdateGuest(
                audit.guestId,
                payload
            )

            if(!response.raw().isSuccessful) {
                handleMakeUpdateRequestError(audit, payload, response)
            } else {
                guestDatabaseRepository.deleteGuestAudit(audit.guestId)

                logDebug("guest PUT ${audit.guestId} synchronized")
            }
        } catch (e: Exception) {
            logError("makeUpdateRequest", audit, payload, e)
        }

        requestFinished(audit.guestId)
    }

    //region Request
    private suspend fun makeRequest(audit: GuestAudit, payload: Map<String, Any>) {
        // requestType 2 posts a new guest and 1 updates an existing one; any other value sends
        // nothing.
        when(audit.requestType) {
            2 -> makeCreateRequest(audit, payload)
            1 -> makeUpdateRequest(audit, payload)
        }
    }
    //endregion

    //region guest audit handling
    private suspend fun syncGuestAudits() {
        var audits: List<GuestAudit> = listOf<GuestAudit>()

        try {
            audits = guestDatabaseRepository.fetchGuestAudits()
        } catch (e: Exception) {
            AppLog.error("GuestSyncService: error fetching audits", e)
            // If the audit list can't be read, the job ends and asks the scheduler to reschedule
            // it.
            jobFinished(jobParameters, true)
            return
        }

        logDebug("found ${audits.size} audits in the queue")

        // All ids are queued before any request launches, so a fast finisher cannot find the queue
        // empty and end the job while other requests are still to start.
        pendingGuests.addAll(audits.map { it.guestId  })

        val guestFields: MutableMap<GuestAudit, Map<String, Any>> = mutableMapOf()

        @Suppress("UNCHECKED_CAST")
        audits.forEach { guestFields.put(it, mapFields(it) as Map<String, Any>) }

        guestFields.forEach {
            // One coroutine per audit, so requests run concurrently and may finish in any order.
            scope.launch {
                makeRequest(it.key, it.value)
            }
        }
    }
    //endregion

    //region Utils
    private suspend fun requestFinished(uuid: Long) {
        // Example: with ids 5 and 7 pending, 7 finishing leaves [5]; only when 5 finishes is the
        // queue empty and the job closed.
        pendingGuests.remove(uuid)

        if(pendingGuests.isEmpty()) {
            logDebug("finished with all scheduled audits processed")
            _isWorking.postValue(false)
            // Reschedule when audits remain or when the check itself fails
            jobFinished(jobParameters, try { guestDatabaseRepository.hasGuestAudits() } catch (e: Throwable) { true })
        }
    }

    /**
     * Collects structured log data: guest id, payload text, the audit as JSON and, when a response
     * exists, its headers, status code and error body. Gson failures are ignored so building the
     * attributes does not throw from there.
     */
    private fun getErrorAttributes(audit: GuestAudit, payload: Map<String, Any>, response: Response<Guest>? = null): Map<String, Any> {
        val attributes: MutableMap<String, Any> = mutableMapOf()

        attributes["guestId"] = audit.guestId
        attributes["payload"] = "$payload"

        try {
            attributes["audit"] = Gson().toJson(audit)
        } catch (e: Throwable) { }

        response?.let {
            attributes["headers"] = it.raw().headers.joinToString { header -> "[${header.first}:${header.second}]" }
            attributes["errorCode"] = it.raw().code
            attributes["errorBody"] = it.errorBody()?.string() ?: ""
        }

        return attributes
    }

    /**
     * Example: operation "makeUpdateRequest" with a 500 response gives "GuestSyncService:
     * makeUpdateRequest - server error - code: 500".
     */
    private fun getErrorMessage(operation: String, response: Response<Guest>? = null, exception: Exception? = null): String {
        var errorMessage = "GuestSyncService: $operation"

        if(response != null) {
            errorMessage += " - server error - code: ${response.raw().code}"
        }

        if(exception != null) {
            errorMessage += " - internal error - ${exception.message}"
        }

        return errorMessage
    }

    private fun logDebug(message: String) {
        // The hex hash code tells apart log lines written by different service instances.
        AppLog.debug("GuestSyncService: $message on instance: @${this.hashCode().toString(16)}")
    }

    /**
     * Used for the conflict responses that discard an audit, so they are logged at info rather
     * than error level.
     */
    private fun logInfo(operation: String, audit: GuestAudit, payload: Map<String, Any>, response: Response<Guest>) {
        val errorMessage = getErrorMessage(
            operation,
            response,
            null
        )

        val errorAttributes = getErrorAttributes(
            audit,
            payload,
            response
        )

        AppLog.info(errorMessage, data = errorAttributes)
    }

    /**
     * Exception variant: no response exists, so the attributes carry no headers, code or body.
     */
    private fun logError(operation: String, audit: GuestAudit, payload: Map<String, Any>, exception: Exception) {
        val errorMessage = getErrorMessage(
            operation,
            null,
            exception
        )

        val errorAttributes = getErrorAttributes(
            audit,
            payload,
            null
        )

        AppLog.error(errorMessage, exception, errorAttributes)
    }

    private fun logError(operation: String, audit: GuestAudit, payload: Map<String, Any>, response: Response<Guest>) {
        val errorMessage = getErrorMessage(
            operation,
            response,
            null
        )

        val errorAttributes = getErrorAttributes(
            audit,
            payload,
            response
        )

        AppLog.error(errorMessage, data = errorAttributes)
    }
    //endregion

    companion object {
        /**
         * Lets outside code clear a flag that was left true; postValue makes it callable from any
         * thread.
         */
        fun resetIsWorkingFlag() {
            if (_isWorking.value == true) {
                AppLog.warn("GuestSyncService: resetIsWorkingFlag - flag is true")
                _isWorking.postValue(false)
            }
        }

        /**
         * Kept in the companion object so the flag is shared by all service instances and
         * observable through isWorking.
         */
        private val _isWorking = MutableLiveData(false)

        val isWorking: LiveData<Boolean> = _isWorking
    }
}
