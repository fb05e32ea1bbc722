package com.jalrolix.vtt.vn.emoneyagent.feature.home.handle

import android.view.View
import butterknife.Optional

class SubMenuHandler {
    @Optional
    fun operationServiceItemClick(view: View) {
        // Every call throws NullPointerException, whatever view is passed.
        throw NullPointerException()
    }

    interface Listener
}
