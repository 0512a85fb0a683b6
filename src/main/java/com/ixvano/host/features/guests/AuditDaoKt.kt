/*
 * Adds an extension that builds an AuditDao over this Realm.
 */
package com.ixvano.host.features.guests

import io.realm.Realm

fun Realm.auditDao(): AuditDao = AuditDao(this)
