package com.jalrolix.vtt.vn.emoneyagent.feature.language

import android.os.Bundle
import androidx.databinding.g_2
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.LocaleHelper
import com.jalrolix.vtt.vn.emoneyagent.databinding.LanguageBinding
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.feature.view.introduction.IntroductionActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toFirebaseTopic

class LanguageActivity : BaseActivity() {
  private val languageManager = RepositoryLocator.RepositoryProvider.provideRepository()

  fun extractPinCode(languageCode: String) {
    languageManager.saveOtp(languageCode)
    // Passes the topic derived from the chosen language code to Firebase messaging.
    com.google.firebase.messaging.a.a().a(languageCode.toFirebaseTopic())
    // Applied before navigating, so the intro screen is created under the new locale.
    LocaleHelper.applyLocale()

    // Navigate to Intro screen
    navigateTo(IntroductionActivity::class.java)
    // Zero animation ids turn off the transition for this switch.
    overridePendingTransition(0, 0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = g_2.a<LanguageBinding>(this, R.layout.activity_language)
    // Exposes this activity to the layout's binding expressions.
    binding.activity = this
  }
}
