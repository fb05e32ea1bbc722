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
            // Room takes this one step for a version 1 database, so it adds version 2's column too.
            AddCurrencyColumnMigration(1, 2).migrate(database)
            val query = "CREATE TABLE IF NOT EXISTS TransactionHistory(" +
                    "transId TEXT NOT NULL PRIMARY KEY, " +
                    "transDate INTEGER NOT NULL DEFAULT 0, " +
                    "en TEXT, " +
                    "km TEXT, " +
                    "vi TEXT, " +
                    "zh TEXT, " +
                    "currency INTEGER NOT NULL DEFAULT 0, " +
                    "currencyCode TEXT, " +
                    "currencyName TEXT, " +
                    "amount REAL NOT NULL DEFAULT 0, " +
                    "fee REAL NOT NULL DEFAULT 0, " +
                    "transMsisdn TEXT, " +
                    "transCustName TEXT, " +
                    "benMsisdn TEXT, " +
                    "benCustName TEXT, " +
                    "fullContent TEXT, " +
                    "transDirection TEXT, " +
                    "shortContent TEXT, " +
                    "transDirectionScreen TEXT, groupCode TEXT, serviceCode TEXT, discount TEXT, bankAccountNumber TEXT, bankAccountName TEXT, " +
                    "bankName TEXT, featureName TEXT, bankTransType TEXT, trxHash TEXT, refNo TEXT" + ")"
            database.execSQL(query)
        }
    }

}
