package com.jalrolix.vtt.vn.emoneyagent.di

/** The repository lookup is [RepositoryLocator]; callers name it RepositoryProvider too. */
typealias RepositoryProvider = RepositoryLocator
