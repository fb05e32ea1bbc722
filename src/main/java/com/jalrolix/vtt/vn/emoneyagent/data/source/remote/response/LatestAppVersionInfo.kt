/*
 * Immutable record of the current and new version strings, an upgrade flag, a store link and
 * platform fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import java.io.Serializable

/**
 * Implements Serializable, so each field must stay serializable; all of them are String or Int
 * today.
 */
data class LatestAppVersionInfo(
    val appStoreUrl: String,
    val clientType: Int,
    val currentVersion: String,
    val description: String,
    val needToUpgrade: Int,
    val newVersion: String,
    val osName: String,
    val versionId: Int
): Serializable
