/*
 * Bundles a Context, a title, three lists of string pairs and a list of bottom lines into one
 * value.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.content.Context

data class PrinterModel(
    val context: Context,
    val title: String,
    val block1: ArrayList<Pair<String, String>>,
    val block2: ArrayList<Pair<String, String>>,
    val block3: ArrayList<Pair<String, String>>,
    val bottom:ArrayList<String>
)
