/*
 * Splash presenter that looks up an agent repository and the user repository at construction,
 * keeps both in private fields and declares no methods of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.splash

import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2

class SplashPresenter(view: SplashView) : BaseSplashPresenter(view) {
    private val authRepository: AgentRepository2 = RepositoryLocator.RepositoryProvider.getAgentRepository2()
    private val userRepository = RepositoryLocator.RepositoryProvider.getUserRepository()

}
