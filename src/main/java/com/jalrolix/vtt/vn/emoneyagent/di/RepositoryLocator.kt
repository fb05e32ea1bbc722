package com.jalrolix.vtt.vn.emoneyagent.di

import com.jalrolix.vtt.vn.emoneyagent.data.source.AccountRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.AuthenticationRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.PaymentRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.UserRepository

/**
 * One shared instance of each repository per process, created lazily, so every presenter calling
 * getAccountRepository2 works with the same AccountRepository.
 */
object RepositoryLocator {
    private val authenticationRepository by lazy {
        AuthenticationRepository()
    }
    private val accountRepository by lazy {
        AccountRepository()
    }
    private val userRepository by lazy {
        UserRepository()
    }
    private val paymentRepository by lazy {
        PaymentRepository()
    }

    /**
     * The resolver only forwards to the lazy field; nothing is constructed until a public getter
     * is first called.
     */
    private fun resolveAccountRepository(): AccountRepository = accountRepository

    fun getAccountRepository2(): AccountRepository = resolveAccountRepository()

    private fun resolveAuthenticationRepository(): AuthenticationRepository = authenticationRepository

    fun getAuthenticationRepository2(): AuthenticationRepository = resolveAuthenticationRepository()

    private fun resolveUserRepository(): UserRepository = userRepository

    fun getUserRepository2(): UserRepository = resolveUserRepository()

    private fun resolvePaymentRepository(): PaymentRepository = paymentRepository

    fun getPaymentRepository2(): PaymentRepository = resolvePaymentRepository()
}
