package com.ixvano.host.admin

import com.ixvano.host.models.auth.AuthSession
import unnamed.Tm
import unnamed.pw
import unnamed.tR

/**
 * Sends the email and masquerade key and yields a result typed with AuthSession.
 */
interface AdminApiService {
    @pw("/admin/accesstoken")
    fun fetchMasqueradeTargetUserToken(
        @tR(value = "email", encoded = true) username: String,
        @tR(value = "access_token", encoded = true) masqueradeKey: String
    ): Tm<AuthSession>
}
