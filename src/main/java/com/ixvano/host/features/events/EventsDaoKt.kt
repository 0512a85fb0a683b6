/*
 * Adds an extension that builds an EventsDao over this Realm.
 */
package com.ixvano.host.features.events

import io.realm.Realm

fun Realm.eventsDao(): EventsDao = EventsDao(this)
