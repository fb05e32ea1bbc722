/*
 * Loads the game list from the home repository and reports the outcome to GameView. Each request
 * is bracketed by the view's dispose and getModel hooks.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game

import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository as UserRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class GameListPresenter(view:GameView): GameBasePresenter(view){

    /**
     * Looked up from RepositoryLocator on first use, not at construction.
     */
    private val repository: UserRepository by lazy { RepositoryLocator.RepositoryProvider.getHomeRepository() }

    fun loadGames(){

        // dispose runs when subscription starts. getModel runs in doFinally, after the result is
        // delivered, whether the load succeeded or failed.
        val observable = repository.gameItems
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe{ model?.dispose() }
                .doFinally {  model?.getModel() }

        val observer = object: BusinessObserver<GameItemResponse>(){
            override fun onSuccess(value: GameItemResponse) {
                model?.showGames(value)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }

        observable.subscribeWith(observer)
        addDisposable(observer)
    }
}
