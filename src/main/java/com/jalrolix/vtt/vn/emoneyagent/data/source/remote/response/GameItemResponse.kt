/*
 * Response listing games, with an optional hot-games list that defaults to null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.GameItem

data class GameItemResponse(val hotGames: List<GameItem>? = null, val games: List<GameItem>) :
    BaseResponse() {
}
