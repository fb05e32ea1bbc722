/*
 * Hosts the login flow in R.id.mainLayout. It adds a LoginFragment once and stacks a
 * SignUpFragment on top when the intent has PHONE with a nonzero STATUS. Later events, such as
 * change-device results, back presses and login completion, go to that fragment or start the next
 * activity. The `fragment` property casts the first fragment in the manager, so it depends on
 * LoginFragment being added first; onCreate calls showLoginFragment before the sign-up add, which
 * keeps that order.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice.ChangeDeviceActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.registration.SignUpFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.prepareActivity
import io.reactivex.functions.Action

class LoginActivity : BaseActivity() {

  /**
   * Throws if no fragment has been added yet or if the first one is not a LoginFragment.
   */
  private val fragment: LoginFragment
    get() = fragments[0] as LoginFragment

  private val fragments: List<Fragment>
    get() = supportFragmentManager.fragments

  private fun showLoginFragment() {
    // True only when the manager holds no fragments. After recreation the restored fragments
    // remain, so no second LoginFragment is added.
    if (!fragments.isNotEmpty()) {
      // Records whether the screen was opened with ExtraFromUnauthorizedAction; onBackPressed
      // later asks the fragment isFromUnauthorizedAction().
      val loginFragment = LoginFragment.newInstance(
        intent.hasExtra("ExtraFromUnauthorizedAction")
      )
      val transaction = supportFragmentManager.beginTransaction()
      transaction.add(R.id.mainLayout, loginFragment)
      transaction.commit()
    }
  }

  private fun showRegistrationSuccess() {
    navigator?.showSuccess(getString(R.string.registration_success_message))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Acts only on the pair 1000/1001: updatePanelPadding starts ChangeDeviceActivity with 1000,
    // and 1001 is the same code that onReLoginCompleted sets. Any other result leaves the screen
    // unchanged.
    if (requestCode == REQUEST_CHANGE_DEVICE && resultCode == RESULT_RESET_PASSWORD_OTP) {
      // Retries the login by simulating a tap on the fragment's button, so the fragment's own
      // click handling runs again. requireView() throws if the fragment has no view.
      fragment.requireView().findViewById<Button>(ViewIdResources.loginButton).performClick()
    }
  }

  override fun onBackPressed() {
    if (fragment.isFromUnauthorizedAction()) {
      // After the user confirms, finishAffinity() closes this activity and those below it with the
      // same affinity, so back does not return to an earlier screen.
      showExitConfirmation(Action { finishAffinity() })
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    prepareActivity(this)
    setContentView(R.layout.activity_login)
    showLoginFragment()
    // VerifyActivity hands over its check: a number without an account goes on to sign-up.
    if (intent.hasExtra("PHONE") && intent.getIntExtra("STATUS", 0) != 0) {
      // addToBackStack lets back remove the sign-up fragment and show login again;
      // refreshLoginFragment clears the stack.
      supportFragmentManager.beginTransaction().add(R.id.mainLayout, SignUpFragment()).addToBackStack(null).commit()
    }
  }

  companion object {
    private const val REQUEST_CHANGE_DEVICE = 1000
    private const val RESULT_RESET_PASSWORD_OTP = 1001
  }

  fun onLoginCompleted() {
    startActivity(LoginFragment.createIntent(this))
    finish()
  }

  fun updatePanelPadding() {
    val intent = Intent(this, ChangeDeviceActivity::class.java)
    // Sends the phone number typed in the current layout under the key "msisnd".
    intent.putExtra("msisnd", findViewById<EditText>(ViewIdResources.phoneEditText).text.toString())
    startActivityForResult(intent, REQUEST_CHANGE_DEVICE)
  }

  fun onReLoginCompleted() {
    // 1001 is the result code that an activity which started this one for a result receives.
    setResult(RESULT_RESET_PASSWORD_OTP)
    MainActivity.reset()
    finish()
  }

  fun skipRegistration() = onLoginCompleted()

  fun refreshLoginFragment() {
    // With null and POP_BACK_STACK_INCLUSIVE every back-stack entry, such as the sign-up fragment,
    // is popped. The LoginFragment was added without the back stack, so it stays in place.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    fragment.startFingerprintFlow()
    showRegistrationSuccess()
  }
}
