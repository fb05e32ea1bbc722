/*
 * Forwards each sub-menu click to a Listener as the clicked view's id alone, so the listener must
 * tell items apart by id.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.home.handle

import android.view.View
import butterknife.Optional

class SubMenuHandler(private val listener: Listener) {
    @Optional
    fun operationServiceItemClick(view: View) {
        listener.onSubMenuItemClick(view.id)
    }

    interface Listener {
        fun onSubMenuItemClick(id: Int)
    }
}
