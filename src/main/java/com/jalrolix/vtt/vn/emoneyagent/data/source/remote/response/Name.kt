/*
 * Serializable set of four mutable text fields, each defaulting to an empty string.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import java.io.Serializable

data class Name(
    var zh: String = "", var en: String = "",
    var km: String = "", var vi: String = ""
) : Serializable
