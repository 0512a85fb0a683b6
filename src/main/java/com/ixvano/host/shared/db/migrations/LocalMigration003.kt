/*
 * Moves the local Realm database from version 2 to 3 by adding the classes and link fields for
 * currencies, ticket types, custom RSVP fields, ticket orders and ticket sales, without deleting
 * any stored data. migrate fetches or creates the Currency, TicketType and CustomRsvpField schemas
 * once and hands them to private helpers, so every link field can point at a schema object that
 * already exists. The helpers then add scalar fields and links in turn, ending with the
 * EventRsvp.ticketSale link, which needs the TicketSale schema that updateGuestTickets creates.
 */
package com.ixvano.host.shared.db.migrations

import com.ixvano.host.extensions.ensureField
import com.ixvano.host.extensions.ensureRealmListField
import com.ixvano.host.extensions.ensureRealmObjectField
import com.ixvano.host.extensions.getOrCreate
import com.ixvano.host.shared.db.LocalMigration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import java.util.Date

/**
 * Version 3 includes changes for displaying tickets on the guest detail screen
 */
class LocalMigration003 : LocalMigration(
    version = 3,
    previousVersion = 2,
    description = """
        Tickets on the guest detail screen

        - Class 'CustomRsvpField' has been added.
        - Property 'TicketType.customRsvpFields' has been added.
        - Property 'TicketType.displayDate' has been added.
        - Property 'TicketType.displayDateEnd' has been added.
        - Property 'TicketType.price' has been added.
        - Property 'TicketType.parentTicketTypes' has been added.
        - Class 'Currency' has been added.
        - Property 'Currency.id' has been added.
        - Property 'Currency.code' has been added.
        - Property 'Currency.name' has been added.
        - Property 'CustomRsvpField.selectedValues' has been added.
        - Property 'CustomRsvpField.values' has been added.
        - Class 'TicketOrder' has been added.
        - Primary Key for class 'TicketOrder' has been added.
        - Property 'TicketOrder.id' has been added.
        - Property 'TicketOrder.currency' has been added.
        - Property 'TicketOrder.orderNumber' has been added.
        - Class 'TicketSale' has been added.
        - Property 'TicketSale.id' has been added.
        - Property 'TicketSale.price' has been added.
        - Property 'TicketSale.ticketTypeName' has been added.
        - Property 'TicketSale.ticketOrder' has been added.
        - Property 'TicketSale.ticketType' has been added.
        - Property 'EventRsvp.ticketSale' has been added.
        """.trimIndent()
) {
    companion object {
        private const val CLASS_CURRENCY = "Currency"
        private const val CLASS_CUSTOM_RSVP_FIELD = "CustomRsvpField"
        private const val CLASS_EVENT_RSVP = "EventRsvp"
        private const val CLASS_TICKET_ORDER = "TicketOrder"
        private const val CLASS_TICKET_SALE = "TicketSale"
        private const val CLASS_TICKET_TYPE = "TicketType"
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        super.migrate(realm, oldVersion, newVersion)

        val schema = realm.schema

        // Currency, TicketOrder and TicketSale are the only classes here fetched with the extra
        // "id" argument; TicketType and CustomRsvpField are fetched without it.
        val currencyClass = schema.getOrCreate(CLASS_CURRENCY, "id")
        val ticketTypeClass = schema.getOrCreate(CLASS_TICKET_TYPE)
        val customRsvpFieldClass = schema.getOrCreate(CLASS_CUSTOM_RSVP_FIELD)


        // Because all three shared schemas are created above, updateTicketTypes can link to
        // CustomRsvpField before updateCustomRsvpField has added its fields; TicketOrder and
        // TicketSale are created inside updateGuestTickets, so links to those two belong only
        // there.
        updateCurrency(realm, currencyClass)
        updateTicketTypes(realm, ticketTypeClass, customRsvpFieldClass)
        updateCustomRsvpField(realm, customRsvpFieldClass)
        updateGuestTickets(realm, currencyClass, ticketTypeClass)
    }

    private fun updateCurrency(realm: DynamicRealm,
                               currencyClass: RealmObjectSchema
    ): DynamicRealm {
        currencyClass.ensureField("code", String::class.java)
        currencyClass.ensureField("name", String::class.java)

        return realm
    }

    private fun updateTicketTypes(realm: DynamicRealm,
                                  ticketTypeClass: RealmObjectSchema,
                                  customRsvpFieldClass: RealmObjectSchema
    ): DynamicRealm {
        ticketTypeClass.ensureField("displayDate", Date::class.java)
        ticketTypeClass.ensureField("displayDateEnd", Date::class.java)
        ticketTypeClass.ensureField("price", Double::class.java)
        ticketTypeClass.ensureRealmListField("customRsvpFields", customRsvpFieldClass)
        // The list links TicketType back to its own class, so one ticket type can refer to other
        // ticket types.
        ticketTypeClass.ensureRealmListField("parentTicketTypes", ticketTypeClass)

        return realm
    }

    private fun updateCustomRsvpField(realm: DynamicRealm,
                                      customRsvpFieldClass: RealmObjectSchema
    ): DynamicRealm {
        customRsvpFieldClass.ensureField("name",
            String::class.java,
            FieldAttribute.INDEXED
        )
        customRsvpFieldClass.ensureField("customQuestionId",
            Int::class.java,
            FieldAttribute.INDEXED
        )
        customRsvpFieldClass.ensureField("columnName", String::class.java)
        customRsvpFieldClass.ensureField("deleted", Boolean::class.java)
        customRsvpFieldClass.ensureField("externalLink", String::class.java)
        customRsvpFieldClass.ensureField("required", Boolean::class.java)
        customRsvpFieldClass.ensureField("type", String::class.java)
        // These two lists hold plain String values instead of links to another class, so they take
        // a Java class rather than a RealmObjectSchema.
        customRsvpFieldClass.ensureRealmListField("selectedValues", String::class.java)
        customRsvpFieldClass.ensureRealmListField("values", String::class.java)

        return realm
    }

    private fun updateGuestTickets(realm: DynamicRealm,
                                   currencyClass: RealmObjectSchema,
                                   ticketTypeClass: RealmObjectSchema
    ): DynamicRealm {
        val schema = realm.schema

        val ticketOrderClass = schema.getOrCreate(CLASS_TICKET_ORDER, "id")
        val ticketSaleClass = schema.getOrCreate(CLASS_TICKET_SALE, "id")

        ticketOrderClass.ensureField("orderNumber", String::class.java)
        ticketOrderClass.ensureRealmObjectField("currency", currencyClass)

        // javaObjectType yields the boxed java.lang.Integer, while Int::class.java for
        // customQuestionId yields primitive int; in Realm, boxed field types are nullable and
        // primitive ones are required, which is why the two fields are declared differently.
        ticketSaleClass.ensureField("price", Int::class.javaObjectType)
        ticketSaleClass.ensureField("ticketTypeName", String::class.java)
        // A sale links to its order and to its ticket type, and the order links to Currency, so a
        // sale reaches its currency only through its order.
        ticketSaleClass.ensureRealmObjectField("ticketOrder", ticketOrderClass)
        ticketSaleClass.ensureRealmObjectField("ticketType", ticketTypeClass)

        val eventRsvpClass = schema.getOrCreate(CLASS_EVENT_RSVP)
        // EventRsvp is not among the schemas created in migrate, so it is fetched here from
        // realm.schema before the link to TicketSale is added.
        eventRsvpClass.ensureRealmObjectField("ticketSale", ticketSaleClass)


        return realm
    }
}
