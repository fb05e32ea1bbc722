package com.jalrolix.vtt.vn.emoneyagent.util.biometric

/**
 * FINGERPRINT asks for a fingerprint; NEW_FINGERPRINT_ENROLLED tells the user the stored key was
 * invalidated by a newly added fingerprint.
 */
enum class FingerprintMode {
    FINGERPRINT,
    NEW_FINGERPRINT_ENROLLED
}
