/*
 * Callback interface whose single method receives a view that may be null.
 */
package com.irozon.sneaker.interfaces

import android.view.View

interface OnSneakerClickListener {

    fun onSneakerClick(view: View?)

}
