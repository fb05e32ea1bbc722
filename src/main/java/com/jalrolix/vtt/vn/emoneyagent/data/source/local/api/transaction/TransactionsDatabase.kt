/*
 * Abstract Room database subclass that declares no entities, DAO accessors or other members.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction

import androidx.room.RoomDatabase

abstract class TransactionsDatabase : RoomDatabase()
