package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception

/**
 * errorCode and description start as 0 and empty, and are set after construction.
 */
class BaseException(errorMessage: String) : RuntimeException(errorMessage) {

    /** Error code. */
    var errorCode: Int = 0

    /** Error description. */
    var description: String = ""

    /** Severity of this error. */
    var severity = ERRORMESSSAGE

    /** Check if this error is severe. */
    val isSevere: Boolean
        get() = severity == EXITAPPLICATION

    /** Return an empty string instead of null if no errorMessage is set.*/
    val safeMessage
        get() = if (message == null) "" else message!!

    companion object {
        const val ERRORMESSSAGE = 1
        const val EXITAPPLICATION = 2
    }
}
