/*
 * Runs the block on the UI thread; does nothing once the fragment has no activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.extension

import androidx.fragment.app.Fragment

fun Fragment.runOnUiThread(runnable: () -> Unit) {
    activity?.runOnUiThread { runnable.invoke() }
}
