package com.jalrolix.vtt.vn.emoneyagent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Base of the app's tests: one stand-in backend per test JVM, started before anything builds the
 * Retrofit services, so the app talks to it through the base-URL setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StandInServer by lazy { StandInServer.start() }

        /** The seeded agent (stubs/standin/seed.json). */
        const val AGENT = "0971234567"
        const val AGENT_PIN = "123456"
    }

    init {
        // Each Robolectric test is a new device (a fresh device id), so no agent starts bound to one.
        server.accounts.values.forEach { it.deviceId = null }
    }

    /** Runs the main looper until [done] holds, letting network answers arrive; fails after 15 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Logs an agent in through the app's own login call (the one LoginFragment makes). */
    fun login(msisdn: String = AGENT, pin: String = AGENT_PIN) {
        RepositoryProvider.getAgentRepository2().login(LoginRequest(msisdn, pin, null)).blockingGet()
    }

    /** The next activity the given one started, or null. */
    fun startedBy(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    inline fun <reified T : Activity> launch(intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(T::class.java)
        else Robolectric.buildActivity(T::class.java, intent)
        return controller.setup().get()
    }
}
