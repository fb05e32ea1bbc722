package com.jalrolix.vtt.vn.emoneyagent.remote.interceptor

import android.os.Build
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.util.extension.DeviceUtils
import n.d0
import n.f0
import n.x

/**
 * Adds the JSON, device info, language and authorization headers to every request.
 */
abstract class HeaderInterceptor : x {
    /**
     * Fetched once when the interceptor is built; the language and tokens are still read from it
     * on every request.
     */
    private val localDataSource = RepositoryLocator.RepositoryProvider.provideRepository()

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
        info += DeviceUtils.getDeviceId(EmoneyApplication.getInstance())
        info += ";"
        info += "2.2.8"

        return info
    }

    /**
     * Read per request, so a language change applies from the next call.
     */
    private fun getLanguage(): String {
        return localDataSource.getCurrentLanguage()
    }

    /**
     * Supplies the Authorization header value. Each subclass picks its own stored value.
     */
    abstract fun getAuthToken(): String

    override fun a(chain: x.a): f0 {
        return chain.a(buildRequest(chain))
    }

    protected fun getLocalDataSource(): AgentRepository2 {
        return localDataSource
    }

    /**
     * Headers are rebuilt for each request rather than cached, so changed tokens or language apply
     * at once.
     */
    private fun buildRequest(chain: x.a): d0 {
        val original = chain.d()

        // Request customization: add request headers
        val requestBuilder = original.g().apply {
            b("Content-Type", "application/json")
            b("Accept", "application/json")
            a("e-info", getDeviceInfo())
            a("e-language", getLanguage())
            b("Authorization", getAuthToken())
            a(original.f(), original.a())
        }

        return requestBuilder.a()
    }
}
