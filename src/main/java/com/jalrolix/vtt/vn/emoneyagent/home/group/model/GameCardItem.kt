package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * The only entry uses the electricity drawable as its icon.
 */
enum class GameCardItem(val iconRes: Int, val titleRes: Int) {
    GAMO(R.drawable.ic_electricity, R.string.buying_game_card)
}
