/*
 * Shows the transfer menu, reading an AppConfigInfo from the "ExtrasArguments" bundle under
 * "MENUTRANSFER" and wiring four panels once the layout is bound. Two panels start
 * EmoneyTransferActivity for a result with different arguments. The Vietnam panel swaps a fragment
 * into the back stack and changes the title, and the bank panel needs the config to be present. A
 * 1000 result from any screen started for a result finishes this menu. Back presses pop fragments
 * and restore the title.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferMenuActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferMenuFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

class TransferMenuActivity : BaseActivity() {

  private var appConfig: AppConfigInfo? = null

  companion object {
    /**
     * Writes the config under the same key that onCreate reads back.
     */
    fun createArguments(appConfig: AppConfigInfo?): Bundle =
        Bundle().apply { putParcelable("MENUTRANSFER", appConfig) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getTitle2().set(getString(R.string.transfer))
    // Stays null when the intent has no bundle or key, and then the bank panel and
    // registerSmsReceiver do nothing.
    appConfig =
        intent.getBundleExtra("ExtrasArguments")?.getParcelable("MENUTRANSFER")
    val binding =
        DataBindingUtil.setContentView<TransferMenuActivityBinding>(this, R.layout.activity_transfer_menu)
    with(binding) { activity = this@TransferMenuActivity }

    // Must follow setContentView, because the click targets are found with findViewById in the
    // inflated layout.
    updatePanelPadding()
  }

  fun registerSmsReceiver() {
    if (appConfig != null) {
      // Runs only when both the config and its appConfigs map exist. The started activity gets a
      // mutable copy of the map, and request code 1 lets its 1000 result close this menu.
      appConfig!!.appConfigs?.let {
        val intent = Intent(this, VietnamTransferActivity::class.java)
        val data =
            VietnamTransferActivity.buildArgs(
                VietnamTransferInfo(appConfig?.appConfigs?.toMutableMap()))
        intent.putExtra("ExtrasArguments", data)
        startActivityForResult(intent, 1)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The request code is not checked, so a 1000 result from any screen started for a result
    // finishes this menu.
    if (resultCode == 1000) {
      finish()
    }
  }

  fun updatePanelPadding() {
    findViewById<View>(ViewIdResources.layoutTransferEmoney).setSafeOnClickListener {
      val intent = Intent(this, EmoneyTransferActivity::class.java)
      val data = EmoneyTransferActivity.createArguments(0)
      intent.putExtra("ExtrasArguments", data)
      startActivityForResult(intent, 1)
    }

    findViewById<View>(ViewIdResources.layoutTransferNonEmoney).setSafeOnClickListener {
      val intent = Intent(this, EmoneyTransferActivity::class.java)
      val data = EmoneyTransferActivity.createArguments(2)
      intent.putExtra("ExtrasArguments", data)
      startActivityForResult(intent, 1)
    }

    findViewById<View>(ViewIdResources.layoutTransferVN).setSafeOnClickListener {
      // The title changes before the fragment replaces R.id.container and goes on the back stack,
      // and onBackPressed undoes this later.
      openFragment(
          title = getString(R.string.transfer_to_vietnam),
          VietnamTransferMenuFragment.create())
    }

    findViewById<View>(ViewIdResources.layoutTransferBank).setSafeOnClickListener {
      if (appConfig != null) {
        navigator?.startActivity(
            LocalBankTransferActivity::class.java,
            LocalBankTransferActivity.createArguments("out", appConfig))
      }
    }
  }

  fun openFragment(title: String, fragment: Fragment) {
    getTitle2().set(title)
    hideKeyboard()
    replaceFragment(R.id.container, fragment, true)
  }

  override fun onBackPressed() {
    if (supportFragmentManager.backStackEntryCount > 0) {
      // With one entry left, popping it returns to the menu itself, so the menu title is restored
      // first.
      if (supportFragmentManager.backStackEntryCount == 1) {
        getTitle2().set(getString(R.string.transfer))
      }
      supportFragmentManager.popBackStack()
    } else {
      super.onBackPressed()
    }
  }
}
