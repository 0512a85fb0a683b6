/*
 * Opens the default Realm lazily; onCleared closes it, first opening it if nothing used it.
 */
package com.ixvano.host.shared.viewmodels

import io.realm.Realm

abstract class RealmStatefulBaseViewModel : StatefulBaseViewModel() {
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
