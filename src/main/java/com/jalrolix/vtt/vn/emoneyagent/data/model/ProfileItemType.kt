/*
 * Lists the account and support menu entries, each pairing a string resource for its label with a
 * drawable for its icon. ProfileItem holds one of them as its type.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Both values are Android resource ids, so they must be resolved through a Context or Resources
 * before display.
 */
enum class ProfileItemType(
    val nameId: Int,
    val iconId: Int,
) {
    /**
     * Declaration order sets each entry's ordinal and the order of values(), so inserting or
     * moving entries shifts both.
     */
    EXCHANGE_MONEY(
        nameId = R.string.account_exchange_money_exchange,
        iconId = R.drawable.ic_account_exchange
    ),
    REQUEST_CASH(
        nameId = R.string.account_request_cash,
        iconId = R.drawable.ic_account_request_cash
    ),
    CHANGE_PIN(
        nameId = R.string.account_change_pin,
        iconId = R.drawable.ic_account_change_pin
    ),
    CHANGE_LANGUAGE(
        nameId = R.string.account_change_language,
        iconId = R.drawable.ic_account_language
    ),
    PRINTER(
        nameId = R.string.account_printer,
        iconId = R.drawable.ic_account_printer
    ),
    FINGER_PRINT(
        nameId = R.string.account_fingerprint,
        iconId = R.drawable.ic_fingerprint_blue
    ),
    LOGOUT(
        nameId = R.string.account_logout_account,
        iconId = R.drawable.ic_logout
    ),
    CONFIGURE_OTP(
        nameId = R.string.account_configure_otp_type,
        iconId = R.drawable.ic_configure_otp
    ),
    /**
     * Shares its icon with LINK_QR, so code that tells the two apart must compare the constant,
     * not iconId.
     */
    MY_QR(
        nameId = R.string.account_my_qr,
        iconId = R.drawable.ic_qr_code_scan_red
    ),
    LINK_QR(
        nameId = R.string.account_link_qr,
        iconId = R.drawable.ic_qr_code_scan_red
    ),
    HOT_LINE(
        nameId = R.string.hot_line,
        iconId = R.drawable.ic_carbon_phone
    ),
    ABOUT(
        nameId = R.string.support_about_us,
        iconId = R.drawable.ic_about_us
    ),
    FEEDBACK(
        nameId = R.string.support_feedback_sent_list,
        iconId = R.drawable.ic_question
    ),
    /**
     * Shares ic_about_us with ABOUT, so iconId does not identify a single entry.
     */
    NEARBY_AGENTS(
        nameId = R.string.title_activity_agents_near_by,
        iconId = R.drawable.ic_about_us
    )
}
