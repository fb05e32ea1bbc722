package com.jalrolix.vtt.vn.emoneyagent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.splash.SplashActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.view.introduction.IntroductionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ProgressDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.time.Duration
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Logs an agent in through the app's own login call (the one LoginFragment makes). */
    fun login(msisdn: String = AGENT, pin: String = AGENT_PIN) {
        RepositoryProvider.getAgentRepository2().login(LoginRequest(msisdn, pin, null)).blockingGet()
    }

    /** The texts shown under [v], in layout order. */
    protected fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** [v] and every view under it, in layout order. */
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    protected fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Fails unless some shown text of the activity contains [text]. */
    protected fun assertShows(a: FragmentActivity, text: String) {
        val shown = texts(a.window.decorView)
        assertTrue("'$text' not in $shown", shown.any { it.contains(text) })
    }

    /** Confirms on the transfer confirmation screen, with the agent's OTP when it asks for one. */
    protected fun submitConfirmation(a: FragmentActivity) {
        waitFor("confirmation") { a.supportFragmentManager.findFragmentById(R.id.container) is ConfirmationFragment }
        val confirm = a.supportFragmentManager.findFragmentById(R.id.container) as ConfirmationFragment
        if (confirm.requireOtp) typeOtp(confirm.requireView())
        click(confirm.requireView(), a.getString(R.string.change_device_confirm_button))
    }

    /** Taps the view showing this text, or its nearest clickable parent (a list row), as a finger does. */
    fun click(root: View, text: String) {
        try { waitFor("'$text'") { find(root, text) != null } } catch (e: IllegalStateException) { throw IllegalStateException(e.message + " in " + texts(root)) }
        var v: View = find(root, text)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        tap(v)
    }

    /** Taps [view] as a finger does, after the click throttle of an earlier tap (up to 1 s) has let go. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        reach(view)
        view.performClick()
    }

    /** Presses [view] long, as a finger does, once a finger can reach it. */
    fun longPress(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        reach(view)
        view.performLongClick()
    }

    /** Types [text] into [field] once a finger can reach it. */
    fun type(field: TextView, text: CharSequence?) {
        reach(field)
        field.text = text
    }

    /**
     * Scrolls [view] into sight as a user's swipe would, then fails, naming it, unless it is shown,
     * enabled, has an area on the screen and no other view over it takes the touch, nor its screen's
     * loading spinner, which can't be closed.
     */
    fun reach(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val name = name(view)
        val spinner = spinner(view.context)
        check(spinner == null || spinner.window!!.decorView === view.rootView) { "$name is under the loading spinner" }
        check(view.isShown) { "$name is not shown" }
        check(view.isEnabled) { "$name is not enabled" }
        val area = Rect()
        check(view.getGlobalVisibleRect(area) && !area.isEmpty) { "$name has no area on the screen" }
        val hit = touched(view.rootView, area.centerX(), area.centerY())
        var holder: View? = view
        while (holder != null && holder !== hit) holder = holder.parent as? View
        check(holder != null) { "$name is under ${hit?.let(::name)}" }
    }

    /** The loading spinner that the screen of [context] shows, if any. */
    fun spinner(context: Context): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { it is ProgressDialog && it.isShowing && activityOf(it.context) === activityOf(context) }

    private fun activityOf(context: Context): Activity? {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    /** The view that a touch at (x, y) reaches first, as the views hand it on: the top one that takes taps. */
    private fun touched(v: View, x: Int, y: Int): View? {
        val area = Rect()
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(area) || !area.contains(x, y)) return null
        if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.asReversed().forEach { c -> touched(c, x, y)?.let { return it } }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun name(v: View): String {
        val id = if (v.id == View.NO_ID) "" else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#${v.id}" }
        return "${v.javaClass.simpleName} $id '${(v as? TextView)?.text ?: ""}' ${v.tag ?: ""}"
    }

    /**
     * Pulls the list down from its top past the refresh mark and lets go, as a finger does. The spinner
     * then settles in an animation, which asks for the refresh when it ends; the simulated device runs
     * that animation in its frames as a device's drawing does.
     */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        check(layout.isShown && layout.isEnabled) { "the list can't be pulled" }
        val area = Rect().also { layout.getGlobalVisibleRect(it) }
        val x = area.centerX().toFloat()
        val top = area.top + 5f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, step: Int) =
            layout.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y, 0))
        ShadowView.setUseRealViewAnimations(true)
        try {
            send(MotionEvent.ACTION_DOWN, top, 0)
            for (i in 1..20) send(MotionEvent.ACTION_MOVE, top + i * 20f, i)
            send(MotionEvent.ACTION_UP, top + 400f, 21)
            check(layout.isRefreshing) { "the pull did not reach the refresh mark" }
            val drawChild = ViewGroup::class.java.getDeclaredMethod("drawChild", Canvas::class.java, View::class.java, Long::class.javaPrimitiveType).apply { isAccessible = true }
            val canvas = Canvas(Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888))
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                (0 until layout.childCount).map(layout::getChildAt).filter { it.animation != null }
                    .forEach { drawChild.invoke(layout, canvas, it, SystemClock.uptimeMillis()) }
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
    }

    /** Types the OTP the stand-in sent the agent into the first shown OTP field under [view], when it shows one. */
    fun typeOtp(view: View?) {
        val otp = server.lastOtp(AGENT) ?: return
        fun field(v: View?): EditText? = if (v is EditText && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(view)?.let { type(it, otp) }
    }

    /** Taps the PIN on the keypad of the app's PIN dialog once it shows. */
    fun pin(a: FragmentActivity, pin: String = AGENT_PIN) {
        waitFor("PIN dialog") { a.supportFragmentManager.findFragmentByTag("PinCodeInputDialog")?.view != null }
        val d = a.supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as PinCodeConfirmDialog
        pin.forEach { click(d.requireView(), it.toString()) }
    }

    /**
     * On a first start the splash opens the language screen: taps its flag at [flag] (0 Khmer, 1 English,
     * 2 Vietnamese, 3 Chinese) and returns the intent the introduction goes on with (login).
     */
    fun pickLanguage(splash: SplashActivity, flag: Int = 1): Intent {
        waitFor("the language screen") { splash.isFinishing }
        val next = startedBy(splash)!!
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        val screen = launch<LanguageActivity>(next)
        tap((screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(flag))
        return startedBy(launch<IntroductionActivity>(startedBy(screen)))!!
    }

    /** The next activity the given one started, or null. */
    fun startedBy(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    inline fun <reified T : Activity> launch(intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(T::class.java)
        else Robolectric.buildActivity(T::class.java, intent)
        return controller.setup().get()
    }
}
