/*
 * Declares UpgradeMarker, an empty marker interface with no members.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

interface UpgradeMarker
