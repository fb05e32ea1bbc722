package com.jalrolix.vtt.vn.emoneyagent.base

/**
 * Contract for a component that exposes its model and releases resources.
 * Views use getModel to hide and dispose to show their progress.
 */
interface Controller : BaseView {

    fun getModel()

    fun dispose()

    fun onRequestFinished() = getModel()

    fun goneProgress() = getModel()
}
