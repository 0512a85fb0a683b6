/*
 * Defines the change keys an audit can list, each built from its nested object's simple class
 * name, a dot and a field name.
 */
package com.ixvano.host.features.guests.sync

object AuditChangeType {
    object Guest {
        private val key = Guest::class.java.simpleName.toString()
        /**
         * For example, Status is "Guest.status" and Notes is "Contact.notes".
         */
        val Status = "$key.status"
        val Kiosk = "$key.kiosk"
        val QuickAdd = "$key.quickAdd"
        val EmailConfirmation = "$key.emailConfirmation"

        object Contact {
            private val key = Contact::class.java.simpleName.toString()
            val Notes = "$key.notes"
        }
    }
}
