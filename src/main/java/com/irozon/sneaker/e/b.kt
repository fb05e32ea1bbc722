package com.irozon.sneaker.e

interface b {

    /**
     * Takes no arguments, so the callback carries no dismissal reason.
     */
    fun onDismiss()

}
