/*
 * A value object holding one Boolean, posted through BaseViewModel's state LiveData.
 */
package com.jalrolix.vtt.vn.emoneyagent.base

class StateFlag(val value: Boolean, pin: Boolean = true)
