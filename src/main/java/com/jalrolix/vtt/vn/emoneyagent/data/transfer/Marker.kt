package com.jalrolix.vtt.vn.emoneyagent.data.transfer

/**
 * A marker interface
 */
interface Marker
