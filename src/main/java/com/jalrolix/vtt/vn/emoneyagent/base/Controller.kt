package com.jalrolix.vtt.vn.emoneyagent.base

/**
 * Contract for a component that exposes its model and releases resources.
 */
interface Controller {

    fun getModel()

    fun dispose()
}
