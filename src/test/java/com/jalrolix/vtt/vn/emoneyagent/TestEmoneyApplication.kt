package com.jalrolix.vtt.vn.emoneyagent

import com.google.firebase.FirebaseApp
import java.security.Security

/**
 * Robolectric runs this in place of [EmoneyApplication] (its "Test" + name convention). Robolectric
 * installs no content providers, so this does what the manifest's FirebaseInitProvider does on a
 * device before the application starts: initialise Firebase from the app's resources.
 */
class TestEmoneyApplication : EmoneyApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeAndroidKeyStore())
        super.onCreate()
    }
}
