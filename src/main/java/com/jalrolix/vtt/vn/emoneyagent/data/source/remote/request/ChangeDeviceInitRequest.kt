/*
 * Carries an msisdn, a birthdate and an id number, all as plain strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ChangeDeviceInitRequest(val msisdn: String, val birthdate: String, val idNumber: String)
