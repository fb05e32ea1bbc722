/*
 * Shows the Vietnam transfer submenu, reading an AppConfigInfo from the "ExtrasArguments" bundle
 * under "MENUTRANSFERVIETNAM". The bank panel opens VietnamTransferActivity through navigator with
 * the config's map. The cancel panel and the account and counter rows open CommingSoonActivity
 * with a string. A header panel toggles the account and counter rows together and swaps its icon.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferVietNamSubMenuBindingBase
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.clearTop

class TransferVietNamSubMenuActivity : BaseActivity() {

  private var appConfig: AppConfigInfo? = null

  companion object {
    fun createArguments(appConfig: AppConfigInfo?): Bundle =
        Bundle().apply { putParcelable("MENUTRANSFERVIETNAM", appConfig) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getTitle2().set(getString(R.string.transfer_to_vietnam))
    appConfig =
        intent
            .getBundleExtra("ExtrasArguments")
            ?.getParcelable("MENUTRANSFERVIETNAM")
    val binding =
        DataBindingUtil.setContentView<TransferVietNamSubMenuBindingBase>(
            this, R.layout.activity_transfer_viet_nam_sub_menu)
    with(binding) {
      activity = this@TransferVietNamSubMenuActivity
    }

    updatePanelPadding()
    // Both calls run after setContentView because their listeners are looked up in the inflated
    // layout.
    startSmsRetriever()
  }

  fun registerSmsReceiver() {
    if (appConfig != null) {
      // Runs only when both the config and its appConfigs map exist. The screen opens without a
      // result, so nothing here finishes when it returns.
      appConfig!!.appConfigs?.let {
        navigator?.startActivity(
            VietnamTransferActivity::class.java,
            VietnamTransferActivity.buildArgs(
                VietnamTransferInfo(appConfig?.appConfigs?.toMutableMap())))
      }
    }
  }

  fun updatePanelPadding() {

    // The bank panel delegates to registerSmsReceiver, so it does nothing when the config or its
    // map is missing.
    findViewById<View>(ViewIdResources.layoutTransferToBank).setOnClickListener { registerSmsReceiver() }

    findViewById<View>(ViewIdResources.layoutTransferCancel).setOnClickListener {
      // The cancel panel and both rows start the same activity and differ only in the string
      // passed, which is the same for the two rows.
      startCommingSoonActivity(
          CommingSoonActivity.createArguments(getString(R.string.account_cancel_viettel_pay)))
    }

    findViewById<View>(ViewIdResources.viettelPayAccountText).setOnClickListener {
      startCommingSoonActivity(
          CommingSoonActivity.createArguments(getString(R.string.account_transfer_viettel_pay)))
    }

    findViewById<View>(ViewIdResources.viettelPayCounterText).setOnClickListener {
      startCommingSoonActivity(
          CommingSoonActivity.createArguments(getString(R.string.account_transfer_viettel_pay)))
    }
  }

  // Collapses the Viettel Pay options when both are shown, otherwise expands them
  fun startSmsRetriever() {
    // The rows count as shown only when neither is GONE. If the account row is VISIBLE and the
    // counter row GONE, visible is false, so both rows become VISIBLE and the icon becomes
    // ic_mask_group. A second tap hides both rows and sets ic_next_red.
    findViewById<View>(ViewIdResources.layoutTransferViettelPay).setOnClickListener {
      val visible =
          findViewById<TextView>(ViewIdResources.viettelPayAccountText).visibility != View.GONE &&
              findViewById<TextView>(ViewIdResources.viettelPayCounterText).visibility != View.GONE
      findViewById<TextView>(ViewIdResources.viettelPayAccountText).visibility =
          if (visible) View.GONE else View.VISIBLE
      findViewById<TextView>(ViewIdResources.viettelPayCounterText).visibility =
          if (visible) View.GONE else View.VISIBLE
      findViewById<ImageView>(ViewIdResources.imageViewViettelPay).apply {
        setImageResource(if (visible) R.drawable.ic_next_red else R.drawable.ic_mask_group)
      }
    }
  }

  private fun startCommingSoonActivity(bundle: Bundle?) {
    val intent = Intent(this, CommingSoonActivity::class.java)
    intent.clearTop()
    intent.putExtra("ExtrasArguments", bundle)
    startActivity(intent)
  }
}
