/*
 * Lazily builds one instance each of four repository classes, imported here under alias names, and
 * hands those same instances out under many accessor names. Every public accessor goes through a
 * private resolve function that reads the lazy property, so whichever name a caller uses, it gets
 * the object made on first access. The default lazy mode is synchronized, so concurrent first
 * calls still produce a single instance. Nothing is created until some accessor or initialize() is
 * called.
 */
package com.jalrolix.vtt.vn.emoneyagent.di

import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository as AccountRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.QrRepository as PaymentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository as UserRepository

object RepositoryLocator {
    /**
     * The JvmName renames keep each property's generated Java getter from clashing with a
     * same-named get function here; for example, authenticationRepository would otherwise compile
     * to getAuthenticationRepository(), which the explicit function of that name also declares.
     */
    @get:JvmName("sharedAuthenticationRepository")
    val authenticationRepository by lazy {
        AuthenticationRepository()
    }
    @get:JvmName("sharedAccountRepository")
    val accountRepository by lazy {
        AccountRepository()
    }
    @get:JvmName("sharedUserRepository")
    val userRepository by lazy {
        UserRepository()
    }
    @get:JvmName("sharedPaymentRepository")
    val paymentRepository by lazy {
        PaymentRepository()
    }

    private fun resolveAccountRepository(): AccountRepository = accountRepository

    fun getAccountRepository2(): AccountRepository = resolveAccountRepository()

    private fun resolveAuthenticationRepository(): AuthenticationRepository = authenticationRepository

    fun getAuthenticationRepository2(): AuthenticationRepository = resolveAuthenticationRepository()

    private fun resolveUserRepository(): UserRepository = userRepository

    fun getUserRepository2(): UserRepository = resolveUserRepository()

    private fun resolvePaymentRepository(): PaymentRepository = paymentRepository

    fun getPaymentRepository2(): PaymentRepository = resolvePaymentRepository()

    // The same four instances under the other names callers use.
    val RepositoryProvider get() = this
    /**
     * Both names return the locator object itself, so calls written through either one reach these
     * same members.
     */
    val provider get() = this

    /**
     * The agent-named, auth-named and generic provide/get repository accessors in this group all
     * return the AgentRepository2 instance, which this file calls AuthenticationRepository.
     */
    fun getAgentRepository2() = resolveAuthenticationRepository()
    fun provideAgentRepository2() = resolveAuthenticationRepository()
    @get:JvmName("sharedAgentRepository2") val agentRepository2 get() = resolveAuthenticationRepository()
    fun getAuthenticationRepository() = resolveAuthenticationRepository()
    @get:JvmName("sharedAuthenticationRepository2") val authenticationRepository2 get() = resolveAuthenticationRepository()
    fun authenticationRepository() = resolveAuthenticationRepository()
    fun provideAuthRepository() = resolveAuthenticationRepository()
    val authRepository get() = resolveAuthenticationRepository()
    fun provideAuthenticationRepository() = resolveAuthenticationRepository()
    fun provideRepository() = resolveAuthenticationRepository()
    fun getRepository() = resolveAuthenticationRepository()
    fun getRepository2() = resolveAuthenticationRepository()
    fun provideLocalRepository() = resolveAuthenticationRepository()
    fun provideTransferRepository() = resolveAuthenticationRepository()
    fun agentRepository() = resolveAuthenticationRepository()

    fun getHomeRepository() = resolveUserRepository()
    fun provideHomeRepository() = resolveUserRepository()
    fun getUserRepository() = resolveUserRepository()
    fun provideUserRepository() = resolveUserRepository()
    @get:JvmName("sharedUserRepository2") val userRepository2 get() = resolveUserRepository()

    /**
     * This group, including create() and the agent-named ones, returns the AgentRepository
     * instance aliased as AccountRepository, while getAgentRepository2 above returns the other
     * class.
     */
    fun getAccountRepository() = resolveAccountRepository()
    fun provideAccountRepository() = resolveAccountRepository()
    fun getAgentRepository() = resolveAccountRepository()
    fun provideAgentRepository() = resolveAccountRepository()
    fun create() = resolveAccountRepository()
    @get:JvmName("sharedAccountRepository2") val accountRepository2 get() = resolveAccountRepository()
    @get:JvmName("sharedAgentRepository") val agentRepository get() = resolveAccountRepository()

    fun provideQrRepository() = resolvePaymentRepository()

    /**
     * Builds only the authentication repository now; the other three are still created on first
     * use.
     */
    fun initialize() {
        resolveAuthenticationRepository()
    }
}
