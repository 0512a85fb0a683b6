package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide error channel: BaseActivity observes it and shows each published error. Errors may
 * be published from any thread.
 */
class jF : MutableLiveData<Any?>() {

    /**
     * Publishes an error state to every observer.
     */
    fun c(errorState: Any?) {
        postValue(errorState)
    }

    companion object {
        @JvmField
        val q = jF()
    }
}
