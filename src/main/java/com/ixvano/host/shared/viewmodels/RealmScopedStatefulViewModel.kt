/*
 * Gives subclasses a default Realm opened on first use, which is closed after the parent's
 * onCleared cleanup.
 */
package com.ixvano.host.shared.viewmodels

import io.realm.Realm

abstract class RealmScopedStatefulViewModel : ScopedStatefulViewModel() {
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
