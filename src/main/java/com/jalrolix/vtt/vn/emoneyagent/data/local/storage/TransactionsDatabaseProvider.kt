package com.jalrolix.vtt.vn.emoneyagent.data.local.storage

import com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction.TransactionsDatabase
import com.jalrolix.vtt.vn.emoneyagent.di.ServiceLocator
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TransactionsDatabaseProvider {

    private val database: TransactionsDatabase

    init {
        ServiceLocator.getSharedPreferencesApi2()
        val MIGRATION_1_2 = AddCurrencyColumnMigration(1, 2)
        val MIGRATION_1_4 = CreateTransactionHistoryMigration(1, 4)
        database = Room.databaseBuilder(ServiceLocator.getApplication(),
                TransactionsDatabase::class.java, "Transactions")
                .addMigrations(MIGRATION_1_2, MIGRATION_1_4)
                .fallbackToDestructiveMigration().build()

    }

    class AddCurrencyColumnMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Transaction` ADD COLUMN `currency` INTEGER NOT NULL DEFAULT 0")
        }
    }

    class CreateTransactionHistoryMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val query = "CREATE TABLE IF NOT EXISTS TransactionHistory(" +
                    "transId TEXT PRIMARY KEY, " +
                    "transDate INTEGER NOT NULL DEFAULT 0, " +
                    "en TEXT NOT NULL DEFAULT '', " +
                    "km TEXT NOT NULL DEFAULT '', " +
                    "vi TEXT NOT NULL DEFAULT '', " +
                    "zh TEXT NOT NULL DEFAULT '', " +
                    "currency INTEGER NOT NULL DEFAULT 0, " +
                    "currencyCode TEXT NOT NULL DEFAULT '', " +
                    "currencyName TEXT NOT NULL DEFAULT '', " +
                    "amount REAL NOT NULL DEFAULT 0, " +
                    "fee REAL NOT NULL DEFAULT 0, " +
                    "transMsisdn TEXT NOT NULL DEFAULT '', " +
                    "transCustName TEXT NOT NULL DEFAULT '', " +
                    "benMsisdn TEXT NOT NULL DEFAULT '', " +
                    "benCustName TEXT NOT NULL DEFAULT '', " +
                    "fullContent TEXT NOT NULL DEFAULT '', " +
                    "transDirection TEXT NOT NULL DEFAULT '', " +
                    "shortContent TEXT NOT NULL DEFAULT '', " +
                    "transDirectionScreen TEXT NOT NULL DEFAULT ''" + ")"
            database.execSQL(query)
        }
    }

}
