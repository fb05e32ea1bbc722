package com.jalrolix.vtt.vn.emoneyagent.annotation

/** Marks an Int that holds a currency type: 0 USD, 1 KHR, 2 VND, 3 THB (see [CurrencyCodes]). */
@Retention(AnnotationRetention.SOURCE)
annotation class CurrencyType
