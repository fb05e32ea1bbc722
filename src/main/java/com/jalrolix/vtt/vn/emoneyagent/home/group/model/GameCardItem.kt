package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * The entries use the electricity drawable as their icon.
 */
enum class GameCardItem(val iconRes: Int, val titleRes: Int) {
    GAMO(R.drawable.ic_electricity, R.string.buying_game_card),
    GAME_LIST(R.drawable.ic_electricity, R.string.games_screen_title)
}
