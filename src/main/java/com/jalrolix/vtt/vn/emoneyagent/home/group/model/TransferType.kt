/*
 * Transfer options, each pairing an icon drawable id with a title string id, covering non-e-money,
 * provider and local bank transfers.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

enum class TransferType(val iconRes: Int, val titleRes: Int) {
    NON_E_MONEY(R.drawable.ic_non_e_money, R.string.account_home_transfer_no_emoney),
    TRANSFER_PROVIDER(R.drawable.ic_transfer_vietnam, R.string.transfer_to_providers),
    TRANSFER_LOCAL_BANK(R.drawable.ic_transfer_local_bank, R.string.transfer_local_bank)
}
