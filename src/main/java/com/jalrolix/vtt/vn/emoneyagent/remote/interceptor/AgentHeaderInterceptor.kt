package com.jalrolix.vtt.vn.emoneyagent.remote.interceptor

class AgentHeaderInterceptor : HeaderInterceptor() {

    /**
     * Agent requests carry the standard access token as Authorization.
     */
    override fun getAuthToken(): String {
        val localDataSource = getLocalDataSource()
        return localDataSource.standardAccessToken
    }
}
