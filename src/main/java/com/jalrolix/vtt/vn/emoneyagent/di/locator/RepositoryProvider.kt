/*
 * Lets this package name RepositoryLocator as RepositoryProvider too.
 */
package com.jalrolix.vtt.vn.emoneyagent.di.locator

typealias RepositoryProvider = com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
