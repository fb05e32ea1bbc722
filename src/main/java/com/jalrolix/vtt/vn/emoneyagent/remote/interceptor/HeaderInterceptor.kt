package com.jalrolix.vtt.vn.emoneyagent.remote.interceptor

import android.os.Build
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.util.extension.DeviceInfoKt
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the JSON, device info, language and authorization headers to every request.
 */
abstract class HeaderInterceptor : Interceptor {
    /**
     * Fetched once, at the first request (the repositories build RetrofitFactory, which builds this
     * interceptor); the language and tokens are still read from it on every request.
     */
    @get:JvmName("lazyLocalDataSource")
    private val localDataSource by lazy { RepositoryLocator.RepositoryProvider.provideRepository() }

    /**
     * Builds a semicolon-separated value, e.g. "Android;11;<model>;2;<device id>;2.2.8". Fields
     * are not escaped, so a ';' inside the model or id adds a field.
     */
    private fun getDeviceInfo(): String {
        var info = "Android;"
        info += Build.VERSION.RELEASE
        info += ";"
        info += Build.MODEL
        info += ";2;"
        info += DeviceInfoKt.getDeviceId(EmoneyApplication.instance)
        info += ";"
        info += "2.2.8"

        return info
    }

    /**
     * Read per request, so a language change applies from the next call.
     */
    private fun getLanguage(): String {
        return localDataSource.deviceLanguage
    }

    /**
     * Supplies the Authorization header value. Each subclass picks its own stored value.
     */
    abstract fun getAuthToken(): String

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(buildRequest(chain))
    }

    protected fun getLocalDataSource(): AgentRepository2 {
        return localDataSource
    }

    /**
     * Headers are rebuilt for each request rather than cached, so changed tokens or language apply
     * at once.
     */
    private fun buildRequest(chain: Interceptor.Chain): Request {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder().apply {
            header("Content-Type", "application/json")
            header("Accept", "application/json")
            addHeader("e-info", getDeviceInfo())
            addHeader("e-language", getLanguage())
            header("Authorization", getAuthToken())
            method(original.method(), original.body())
        }

        return requestBuilder.build()
    }
}
