/*
 * Lists GamoInfo.Package cards; the GamoActivity type argument matches the adapter.setExtra(this)
 * call in GamoActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo

class GamoCardAdapter : BaseBindingAdapter<GamoInfo.Package, GamoActivity>() {
    /**
     * The same layout is returned for every viewType.
     */
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_gamo_card
}
