/*
 * Creates a value from an argument on the first getValue and returns the cached value afterwards,
 * ignoring later arguments. A volatile read skips the lock once the value is set, and the
 * initializer is dropped after use.
 */
package com.jalrolix.vtt.vn.emoneyagent.util

open class ResettableLazy<T : Any, in A : Any>(creator: (A) -> T) {
    @Volatile private var value: T? = null
    private var initializer: ((A) -> T)? = creator

    fun getValue(args: A): T {
        val v1 = value
        if (v1 == null) {
            synchronized(this) {

                // Reads value again under the lock, so a thread that lost the race returns the
                // winner's value instead of creating another.
                return value ?: initializer!!.invoke(args).apply {
                    value = this
                    initializer = null
                }
            }
        } else {
            return v1
        }
    }
}
