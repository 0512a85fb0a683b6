/*
 * Retrofit endpoint declarations for the host app's API: events, an event's guest list (cursor
 * pages and text search), a contact's guest ids, the signed-in user and permissions, guest status
 * counts, guest update and registration, and token invalidation. Each method suspends until
 * Retrofit has converted the response. The two guest-list calls carry @NoEnvelope and are typed as
 * Envelope<GuestsWrapper>. The other calls are typed as bare domain objects, a Retrofit Response,
 * or nothing.
 */
package com.ixvano.host.api.service

import com.ixvano.host.api.domain.Contact
import com.ixvano.host.api.domain.Event
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.api.domain.GuestStatus
import com.ixvano.host.api.domain.GuestsWrapper
import com.ixvano.host.api.middleware.Envelope
import com.ixvano.host.api.middleware.NoEnvelope
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.models.auth.AuthUserPermissions
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("/events")
    suspend fun getEvents(
        @Query("tbd") tbd: Int?,
        @Query("past") past: Int?,
        @Query("upcoming") upcoming: Int?,
        @Query("sort") sort: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int = 20,
        @Query("viewGroups[]") viewGroups: List<String>,
    ): List<Event>

    @GET("/events/{eventId}/guestlist?viewGroups[]=groupContactEventId&viewGroups[]=groupContactCode&result_type=cursor")
    @NoEnvelope
    suspend fun getGuests(
        @Path("eventId") eventId: Long,
        @Query("cursor") cursor: String?,
        @Query("status[]") status: Array<String>?,
        @Query("limit") limit: Int = 100,
        @Query("include_deleted") includeDeleted: Boolean = false,
    ): Envelope<GuestsWrapper>

    @GET("/events/{eventId}/guestlist?viewGroups[]=groupContactEventId")
    @NoEnvelope
    suspend fun searchGuestList(
        @Path("eventId") eventId: Long,
        @Query("text_filter") query: String? = null,
    ): Envelope<GuestsWrapper>

     /**
      * The two Boolean and Int queries are always sent, with upcoming written as true or false.
      */
     @GET("/contacts/{contactId}/guests/ids")
    suspend fun getContact(
        @Path("contactId") contactId: Long,
        @Query("page") page: Int,
        @Query("upcoming") upcoming: Boolean,
    ): Contact

    /**
     * Sends viewGroups=includeUserProperties unless the caller passes another value.
     */
    @GET("/me")
    suspend fun fetchMe(@Query("viewGroups") userProperties: String = "includeUserProperties"): AuthUser

    @GET("/me/permissions/access")
    suspend fun fetchPermissions(@Query("permission_codes") permissions: String): AuthUserPermissions

    @GET("/events/{eventId}/guestlist/status/counts")
    suspend fun getStatusCounts(
        @Path("eventId") eventId: Long
    ): List<GuestStatus>

    @PUT("/groupcontact/{guestId}")
    suspend fun putUpdateGuest(
        @Path("guestId") guestId: Long,
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<Guest>

    @POST("/groupcontact")
    suspend fun postRegisterGuest(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<Guest>

    /**
     * Has no return type, so the response body is not read into an object.
     */
    @POST("/oauth/v2/invalidate")
    suspend fun invalidateToken(
        @Body params: Map<String, String>
    )
}
