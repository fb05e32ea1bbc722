package com.jalrolix.vtt.vn.emoneyagent.base

/**
 * Loading contract of every screen: BaseActivity and BaseFragment show and hide their progress
 * dialog here, and Controller views inherit it.
 */
interface BaseView {

    fun showLoading()

    fun hideLoading()
}
