/*
 * Common base for game presenters, binding BasePresenter to the GameView type.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class GameBasePresenter(view: GameView): BasePresenter<GameView>(view){
}
