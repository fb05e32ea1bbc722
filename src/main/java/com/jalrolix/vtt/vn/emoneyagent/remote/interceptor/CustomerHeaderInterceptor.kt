/*
 * Supplies the customer access token, read anew for each request, as the Authorization header.
 */
package com.jalrolix.vtt.vn.emoneyagent.remote.interceptor

class CustomerHeaderInterceptor : HeaderInterceptor() {

    override fun getAuthToken(): String {
        val localDataSource = getLocalDataSource()
        return localDataSource.accessToken
    }
}
