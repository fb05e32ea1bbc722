/*
 * Describes an app version upgrade; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class AppVersionUpgrade(
    var appStoreUrl: String = "",
    var clientType: Int = 0,
    var currentVersion: String = "",
    var description: String = "",
    var newVersion: String = "",
    var osName: String = "",
    var versionId: Int = 0,
)
