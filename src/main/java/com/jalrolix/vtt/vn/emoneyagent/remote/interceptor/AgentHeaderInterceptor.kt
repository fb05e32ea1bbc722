package com.jalrolix.vtt.vn.emoneyagent.remote.interceptor

class AgentHeaderInterceptor : HeaderInterceptor() {

    /**
     * Agent requests carry the stored device id as Authorization, not an access token.
     */
    override fun getAuthToken(): String {
        val localDataSource = getLocalDataSource()
        return localDataSource.standardAccessToken
    }
}
