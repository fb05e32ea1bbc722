package com.jalrolix.vtt.vn.emoneyagent.util.extension

import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator

/**
 * Returns the entry keyed by the device language from the authentication repository, or an empty
 * string if there is none.
 */
fun Map<String, String>.valueByLanguage(): String {
    val lang = RepositoryLocator.provideAuthenticationRepository().deviceLanguage
    return this[lang] ?: ""
}
