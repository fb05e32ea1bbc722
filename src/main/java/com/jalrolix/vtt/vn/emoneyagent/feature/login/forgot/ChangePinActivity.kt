/*
 * Shows the change-PIN screen. onCreate creates a ChangePinPresenter with this activity as its
 * view, then inflates the data-bound layout and exposes the activity to it. getModel and dispose
 * are the view callbacks a presenter can invoke around a request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.ChangePinBinding
import kotlinx.android.synthetic.main.activity_change_pin.*

class ChangePinActivity : BaseActivity(), ChangePinView {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The presenter is constructed before setContentView, so its init block runs before any view
    // of the layout exists.
    ChangePinPresenter(this)
    val binding = DataBindingUtil.setContentView<ChangePinBinding>(this, R.layout.activity_change_pin)
    header.setTitle(getString(R.string.account_change_pin))
    binding.activity = this
  }

  // Posted to the UI thread because presenters may call this from whatever thread their request
  // finishes on.
  override fun getModel() {
    runOnUiThread {
      pauseDelegate()
    }
  }

  override fun dispose() {
    runOnUiThread {
      resumeDelegate()
    }
  }
}
