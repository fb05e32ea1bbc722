package com.jalrolix.vtt.vn.emoneyagent.remote.rx

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

/**
 * Wraps any Throwable in a BaseException with severity 1, keeping its message, or an empty string
 * when the message is null or empty.
 */
fun Throwable.toBaseException(): BaseException {
  return BaseException(if (!TextUtils.isEmpty(
          this.message
      )
  ) {
    message ?: ""
  } else "").apply {
    // Severity 1: any other error
    this.severity = 1
  }
}
