package com.jalrolix.vtt.vn.emoneyagent.annotation

/** Marks an Int that holds a transfer type (the option chosen on the transfer menu). */
@Retention(AnnotationRetention.SOURCE)
annotation class TransferType
