package com.ixvano.host.api.livedata

import androidx.lifecycle.LiveData

import com.ixvano.host.extensions.plank

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Implements live data that allows you to observe changes in a Realm RealmResults, including all the items in the
 * collection, as well as the addition, deletion and modification of any of those items once added.
 *
 * @param realmResults The RealmResults which the Live Data will observe
 * @param tag A tag for debugging purposes
 */
class RealmLiveData<T : RealmModel>(
    private var realmResults: RealmResults<T>,
    private val tag: String
) : LiveData<RealmResults<T>>() {

    /**
     * Each change republishes the whole results object, so additions, deletions and edits all
     * reach observers as one new value.
     */
    private var listener = RealmChangeListener<RealmResults<T>> { t ->
        plank.realm("RealmLiveData \"$tag\" listener updated, ${t.size} items")
        value = t
    }

    override fun onActive() {
        super.onActive()
        plank.realm("RealmLiveData \"$tag\" onActive")
        // The listener is attached only while there is an active observer, so unobserved results
        // keep no listener.
        realmResults.addChangeListener(listener)
        if (realmResults.isLoaded)
            value = realmResults
    }

    override fun onInactive() {
        super.onInactive()
        plank.realm("RealmLiveData \"$tag\" onInactive")
        realmResults.removeChangeListener(listener)
    }

    /**
     * Drops all change listeners of the current results and observes [newRealmResults] instead, attaching the
     * listener right away if there are active observers or [forceListener] is set.
     */
    fun setResults(newRealmResults: RealmResults<T>, forceListener: Boolean = false) {
        // This drops every listener on the old results, including ones registered outside this
        // class.
        realmResults.removeAllChangeListeners()
        realmResults = newRealmResults

        // With no active observer the listener waits for onActive; forceListener attaches it at
        // once anyway.
        if (hasActiveObservers() || forceListener)
            realmResults.addChangeListener(listener)
    }

}
