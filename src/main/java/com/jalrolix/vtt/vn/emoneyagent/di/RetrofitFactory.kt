/*
 * Builds three Retrofit service interfaces when the object is first touched, each on its own
 * OkHttp client: two against the /v2/ base address and one against that address with the trailing
 * "v2/" stripped. Every client adds one header interceptor, 180-second connect and read timeouts,
 * and a TLS socket factory whose trust decisions go to the platform's default trust manager.
 * Responses are parsed with the shared Gson from ServiceLocator, and calls meet the error-handling
 * adapter before the RxJava2 one.
 */
package com.jalrolix.vtt.vn.emoneyagent.di

import com.jalrolix.vtt.vn.emoneyagent.api.auth.EmoneyAgentApi
import com.jalrolix.vtt.vn.emoneyagent.api.auth.GamePaymentApi
import com.jalrolix.vtt.vn.emoneyagent.api.auth.StandardApi
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.ErrorHandlingCallAdapterFactory
import com.jalrolix.vtt.vn.emoneyagent.remote.interceptor.AgentHeaderInterceptor
import com.jalrolix.vtt.vn.emoneyagent.remote.interceptor.CustomerHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object RetrofitFactory {
    /** The backend's /v2/ address; the system property `emoneyagent.baseUrl` points the app elsewhere. */
    private val serviceUrl: String = System.getProperty("emoneyagent.baseUrl", "https://service.example/v2/")

    /**
     * Object properties initialize top to bottom, so serviceUrl must stay above these three;
     * otherwise createService would read it as null for its default base URL.
     */
    private val v2ApiFirst = createService(StandardApi::class.java, AgentHeaderInterceptor())

    private val v2ApiSecond = createService(EmoneyAgentApi::class.java, CustomerHeaderInterceptor())

    private val rootApi = createService(GamePaymentApi::class.java, CustomerHeaderInterceptor(), serviceUrl.removeSuffix("v2/"))

    fun getV2ApiSecond(): EmoneyAgentApi = v2ApiSecond

    fun getRootApi(): GamePaymentApi = rootApi

    fun getV2ApiFirst(): StandardApi = v2ApiFirst

    /**
     * Each call builds a separate OkHttpClient, so the three services share no connection pool or
     * dispatcher.
     */
    private fun <T> createService(clazz: Class<T>, interceptor: Interceptor, baseUrl: String = serviceUrl): T {
        val timeout = 180

        return with(OkHttpClient.Builder()) {
            addInterceptor(interceptor)
            connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            sslSocketFactory(createSslSocketFactory(), PlatformTrustManager())
            build()
        }.let { client ->
            with(Retrofit.Builder()) {
                baseUrl(baseUrl)
                client(client)
                // Retrofit asks call adapter factories in the order they were added, so this one
                // is tried before the RxJava2 factory for each service method.
                addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
                addConverterFactory(GsonConverterFactory.create(ServiceLocator.getGson3()))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                build().create(clazz)
            }
        }
    }

    private fun createSslSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("SSL")
        // Null key managers mean no client certificate is offered; server trust is decided by the
        // platform-delegating manager.
        sslContext.init(null, arrayOf(PlatformTrustManager()), SecureRandom())
        return sslContext.socketFactory
    }

    // A trust manager that validates certificate chains against the platform's trusted CAs
    private class PlatformTrustManager : X509TrustManager {
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).let { factory ->
                factory.init(null as KeyStore?)
                // Initializing with a null KeyStore loads the system's default trusted CAs;
                // first() throws if the factory yields no X509 manager.
                factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(
            chain: Array<X509Certificate?>,
            authType: String
        ) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate?>,
            authType: String
        ) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
