/*
 * Wraps any RealmResults in a RealmLiveData that carries the given debugging tag.
 */
@file:JvmName("RealmLiveDataKt")

package com.ixvano.host.api.livedata

import io.realm.RealmModel
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.asLiveData(tag: String): RealmLiveData<T> = RealmLiveData(this, tag)
