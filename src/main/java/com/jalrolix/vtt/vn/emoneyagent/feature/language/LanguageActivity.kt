/*
 * Language selection screen that binds itself to the layout as `activity`. extractPinCode saves
 * the chosen code, subscribes to the Firebase topic derived from that code, applies the locale and
 * then opens the introduction screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.language

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.LocaleHelper
import com.jalrolix.vtt.vn.emoneyagent.binding.LanguageBindingBase as LanguageBinding
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.view.introduction.IntroductionActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.firebaseTopics
import com.google.firebase.messaging.FirebaseMessaging

class LanguageActivity : BaseActivity() {
  private val languageManager = RepositoryProvider.getAgentRepository2()

  /**
   * Reachable from layout expressions through the `activity` binding variable that onCreate sets.
   */
  fun extractPinCode(languageCode: String) {
    languageManager.saveDeviceLanguage(languageCode)
    // Push messages sent to this language's topic reach the device; firebaseTopics() turns the
    // code into the topic name.
    FirebaseMessaging.getInstance().subscribeToTopic(languageCode.firebaseTopics())
    LocaleHelper.applyLocale()

    // Navigate to Intro screen
    navigateTo(IntroductionActivity::class.java)
    // Passing 0 for both animations turns off the transition into the introduction screen.
    overridePendingTransition(0, 0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<LanguageBinding>(this, R.layout.activity_language)
    binding.activity = this
  }
}
