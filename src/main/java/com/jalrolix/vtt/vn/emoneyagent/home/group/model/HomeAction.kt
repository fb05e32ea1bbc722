/*
 * Home-screen actions, each pairing a drawable resource id for its icon with a string resource id
 * for its title; NEW_ACCOUNT reuses the UPGRADE_ACCOUNT icon.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

enum class HomeAction(val iconRes: Int, val titleRes: Int) {
    CUSTOMER_CASH_IN(R.drawable.ic_customer_cash_in, R.string.customer_cash_in),
    CUSTOMER_CASH_OUT(R.drawable.ic_customer_cash_out, R.string.customer_cash_out),
    UPGRADE_ACCOUNT(R.drawable.ic_upgrade_account, R.string.upgrade_account),
    NEW_ACCOUNT(R.drawable.ic_upgrade_account, R.string.new_account)
}
