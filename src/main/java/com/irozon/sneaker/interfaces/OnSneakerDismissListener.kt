/*
 * Callback interface with one parameterless method, onDismiss, for dismissal notifications.
 */
package com.irozon.sneaker.interfaces

interface OnSneakerDismissListener {

    fun onDismiss()

}
