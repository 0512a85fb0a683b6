/*
 * Builds the OkHttp clients used for API calls. getOkHttpClientBuilder sets timeouts, optional
 * logging and SSL transparency, the token authenticator, and a TLS setup that trusts only a
 * bundled CA. getAuthenticatedOkHttpClient and getOkHttpClient add AuthInterceptor and then
 * AccountSharingInterceptor on top of that builder. getUnauthenticatedOkHttpClient builds the
 * builder exactly as given and wraps the result.
 */
package com.ixvano.host.shared.networking

import android.content.Context
import android.util.Log
import com.ixvano.host.R
import com.ixvano.host.api.middleware.AccountSharingInterceptor
import com.ixvano.host.api.middleware.AuthInterceptor
import com.ixvano.host.api.middleware.TokenAuthenticator
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object OkHttpClientProvider : AOkHttpClientProvider() {

    private const val TAG = "CERT"

    // Builds a socket factory and trust manager that trust only the bundled CA; failures are logged and leave nulls.
    private fun createPinnedSocketFactory(activity: Context, raw: Int): Pair<SSLSocketFactory?, TrustManager?> {
        // Both are assigned only after every step succeeds, so any caught failure returns a pair
        // of nulls.
        var socketFactory: SSLSocketFactory? = null
        var trustManager: TrustManager? = null
        try {
            val ca: X509Certificate? = loadCertificate(activity, raw)
            // An expired or not-yet-valid CA throws a CertificateException subclass here, which is
            // caught below and turns off the pinned setup.
            ca?.checkValidity()
            Log.d(TAG, "Load CA from keystore finish!!")

            // Create a KeyStore containing our trusted CAs
            val keyStoreType: String? = KeyStore.getDefaultType()
            val keyStore: KeyStore = KeyStore.getInstance(keyStoreType!!)
            // Loading with null creates an empty store; setCertificateEntry throws
            // KeyStoreException on a store that was never loaded.
            keyStore.load(null, null)
            // The bundled CA becomes the store's only entry, under the alias "ca".
            keyStore.setCertificateEntry("ca", ca as Certificate)

            // Create a TrustManager that trusts the CAs in our KeyStore
            val tmfAlgorithm: String? = TrustManagerFactory.getDefaultAlgorithm()
            val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm!!)
            tmf.init(keyStore)

            // Create an SSLContext that uses our TrustManager
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is sent; a null SecureRandom uses the
            // default source.
            sslContext.init(null, tmf.trustManagers, null)
            socketFactory = sslContext.socketFactory
            // setSSLSocketFactory casts this first manager to X509TrustManager.
            trustManager = tmf.trustManagers.first()
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, e.message, e)
        } catch (e: KeyManagementException) {
            Log.e(TAG, e.message, e)
        } catch (e: IOException) {
            Log.e(TAG, e.message, e)
        } catch (e: CertificateException) {
            Log.e(TAG, e.message, e)
        } catch (e: KeyStoreException) {
            Log.e(TAG, e.message, e)
        } catch (e: NullPointerException) {
            Log.e(TAG, e.message, e)
        }
        return Pair(socketFactory, trustManager)
    }


    /**
     * Parses the raw resource as one X.509 certificate; read or parse failures are logged and give
     * null.
     */
    private fun loadCertificate(activity: Context, raw: Int): X509Certificate? {
        var ca: X509Certificate? = null
        try {
            val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            // use closes the stream whether or not parsing throws.
            activity.resources.openRawResource(
                raw
            ).use { caInput: InputStream ->
                ca = certificateFactory.generateCertificate(caInput) as X509Certificate
                Log.d(TAG, "ca=" + ca?.subjectDN)
            }
        } catch (e: CertificateException) {
            Log.e(TAG, e.message, e)
        } catch (e: IOException) {
            Log.e(TAG, e.message, e)
        }
        return ca
    }

    /**
     * Uses the splash_release CA for every region and build type, because the resource id is fixed
     * here.
     */
    private fun setSSLSocketFactory(activity: Context, okHttpClientBuilder: OkHttpClient.Builder) {
        val socketFactoriesTrustManagerPair = createPinnedSocketFactory(
            activity,
            R.raw.splash_release
        )
        val socketFactory = socketFactoriesTrustManagerPair.first
        val trustManger = socketFactoriesTrustManagerPair.second
        // If the CA could not be loaded, the builder keeps whatever TLS settings it already had.
        if (socketFactory != null && trustManger != null) {
            val trustManagerX509 = trustManger as X509TrustManager
            // Cached routes are dropped when either TLS component differs from what is already
            // set, so routes built under the old setup are not reused. Chain cleaning is built
            // from the same trust manager, so it matches the bundled CA.
            okHttpClientBuilder.sslSocketFactory(socketFactory, trustManagerX509)
        }

    }

    /**
     * Returns the builder rather than a client, so callers can add more before building;
     * AuthInterceptor is added first and so runs first on each request.
     */
    override fun getAuthenticatedOkHttpClient(
        context: Context,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient.Builder {
        val okHttpClientBuilder = getOkHttpClientBuilder(context, tokenAuthenticator)
        val authInterceptor = AuthInterceptor()
        okHttpClientBuilder.addInterceptor(authInterceptor)
        val accountSharingInterceptor = AccountSharingInterceptor()
        okHttpClientBuilder.addInterceptor(accountSharingInterceptor)
        return okHttpClientBuilder
    }

    override fun getOkHttpClientBuilder(
        context: Context,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Read, write and connect each time out after 30 seconds.
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        if (shouldEnableLogging) {
            enableLogging(builder)
        }
        if (shouldEnableSSLTransparency) {
            enableSSLTransparency(builder)
        }
        // OkHttp calls the authenticator when a response asks for authentication, such as a 401.
        builder.authenticator(tokenAuthenticator)
        // Runs after the optional logging and transparency steps, so a loaded CA's socket factory
        // replaces any socket factory they set.
        setSSLSocketFactory(context, builder)
        return builder
    }

    override fun getOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        val authInterceptor = AuthInterceptor()
        // interceptors() is the builder's live list, so adding to it is the same as
        // addInterceptor; each call appends new instances after any already present.
        val interceptors = builder.interceptors()
        interceptors.add(authInterceptor)
        val accountSharingInterceptor = AccountSharingInterceptor()
        interceptors.add(accountSharingInterceptor)

        return builder.build()
    }

    /**
     * Adds no interceptors, but a builder from getOkHttpClientBuilder still carries the token
     * authenticator and the pinned TLS setup.
     */
    override fun getUnauthenticatedOkHttpClient(builder: OkHttpClient.Builder): UnauthenticatedOkHttpClient {
        val okHttpClient = builder.build()
        return UnauthenticatedOkHttpClient(okHttpClient)
    }
}
