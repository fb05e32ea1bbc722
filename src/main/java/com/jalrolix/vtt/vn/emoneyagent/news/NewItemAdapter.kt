/*
 * Binding-list adapter for NewItem rows, typed to MainActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.news

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity

class NewItemAdapter : BaseBindingAdapter<NewItem, MainActivity>() {

    /**
     * Every position gets item_new, so all rows share one layout.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_new
    }
}
