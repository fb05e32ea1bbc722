package com.jalrolix.vtt.vn.emoneyagent.feature.view.introduction

import android.os.Bundle
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity

/**
 * Entry screen after the language choice; it goes straight on to login.
 */
class IntroductionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateAndFinish(LoginActivity::class.java)
    }
}
