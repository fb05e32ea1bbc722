// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_services_payment.xml
// (the plugin is Gradle-only and gone since Kotlin 1.8).
@file:Suppress("ObjectPropertyName")
package kotlinx.android.synthetic.main.activity_services_payment

import android.app.Activity
import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.R

val Activity.ln_custom_payment_service: View get() = findViewById(R.id.ln_custom_payment_service)!!
