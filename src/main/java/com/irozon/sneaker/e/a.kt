package com.irozon.sneaker.e

import android.view.View

/**
 * Implementers receive a nullable View and must handle a null argument.
 */
interface a {

    fun a(v: View?)

}
