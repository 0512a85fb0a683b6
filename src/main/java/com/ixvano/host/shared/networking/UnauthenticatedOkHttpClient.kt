/*
 * Wraps an OkHttpClient in its own type so injection can tell it apart from the plain client.
 */
package com.ixvano.host.shared.networking

import okhttp3.OkHttpClient

class UnauthenticatedOkHttpClient(val client: OkHttpClient)
