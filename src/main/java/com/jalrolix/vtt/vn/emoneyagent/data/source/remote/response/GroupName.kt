/*
 * Four mutable texts, each defaulting to empty; Serializable so instances can be passed whole.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import java.io.Serializable

data class GroupName(
    var zh: String = "",
    var en: String = "",
    var km: String = "",
    var vi: String = "",
) : Serializable
