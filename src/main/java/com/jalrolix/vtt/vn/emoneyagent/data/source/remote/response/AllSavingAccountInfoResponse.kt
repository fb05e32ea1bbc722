/*
 * Bundles interest rates, roll-over types, saving accounts and two URLs in one reply, plus the
 * status, code and message inherited from BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount

data class AllSavingAccountInfoResponse(
    val rates: List<InterestRate>,

    val rollOvers: List<RollOverType>,

    val accounts: List<SavingAccount>,

    val informationUrl: String,

    val termOfUseUrl: String,

) : BaseResponse()
