package com.jalrolix.vtt.vn.emoneyagent.remote.rx

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import i.a.m_2
import i.a.u.e

object BusinessResponseTransformer {

    /**
     * Returns a mapper that passes successful responses on and turns failed ones into errors.
     */
    fun <T : BaseResponse> transformer(): e<T, m_2<T>> {
        // The returned mapper keeps no state, so each call can get a fresh one.
        return StatusMapper()
    }

    /**
     * Emits the response when its status is 0, otherwise an error built from it.
     */
    private class StatusMapper<T : BaseResponse> : e<T, m_2<T>> {

        override fun a(it: T): m_2<T> {
            return checkStatus(it)
        }

        private fun checkStatus(it: T): m_2<T> {
            // Only status 0 counts as success. Any other value, negative included, becomes an
            // error.
            return if (it.status == 0) m_2.a(it) else m_2.a(it.toBusinessBaseException())

        }

    }

}
