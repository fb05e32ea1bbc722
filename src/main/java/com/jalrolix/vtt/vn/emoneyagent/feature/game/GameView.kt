/*
 * Callbacks GameListPresenter uses to hand a load result to the screen: showGames on success,
 * showError on business errors.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GameItemResponse

interface GameView: Controller{
    fun showGames(response: GameItemResponse)

    fun showError(error:BaseException)
}
