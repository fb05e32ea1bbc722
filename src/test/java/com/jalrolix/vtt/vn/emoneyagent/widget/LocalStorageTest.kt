/*
 * Checks that the transactions database, opened over a file that a raw SQLiteDatabase left at user
 * version 1, comes up at version 4 with the columns that later versions add. The file is written
 * first. Then the provider is built and its database field is read by reflection. Asking for the
 * writable database is what makes Room open the file and run its migrations, so every assertion
 * must come after that call.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget

import android.database.sqlite.SQLiteDatabase
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.TransactionsDatabaseProvider
import com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction.TransactionsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class LocalStorageTest : AppTest() {

    @Test
    fun transactionsDatabaseOpensAVersionOneFileThroughItsMigration() {
        // The file an install of schema version 1 left: the Transaction table before its currency column.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("Transactions").apply { parentFile!!.mkdirs() }
        // use closes this handle before the provider opens the same file, so Room finds only what
        // was written here.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `Transaction` (`transId` TEXT NOT NULL, `transType` TEXT NOT NULL, `transDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `paymentCode` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `category` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `message` TEXT NOT NULL, `bankAccountNumber` TEXT NOT NULL, `orderDate` INTEGER NOT NULL, `msisdn` TEXT NOT NULL, `senderMsisdn` TEXT NOT NULL, `senderName` TEXT NOT NULL, `receiverMsisdn` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `transAmount` TEXT NOT NULL, `transFee` TEXT NOT NULL, `fee` TEXT NOT NULL, `is_pin` INTEGER NOT NULL, `status` INTEGER NOT NULL, `servicePaymentId` TEXT NOT NULL, `vnBankId` TEXT NOT NULL, `transContent` TEXT NOT NULL, `serviceCode` TEXT NOT NULL, PRIMARY KEY(`transId`))")
            // Room reads this user version to choose the migrations to run, so the file is treated
            // as schema version 1.
            it.version = 1
        }
        // What AgentRepository builds; Room opens the file on first use, migrating and checking the schema.
        val provider = TransactionsDatabaseProvider()
        // Reading the field by name ties the test to a field called database; getDeclaredField
        // throws NoSuchFieldException if it is renamed.
        val db = TransactionsDatabaseProvider::class.java.getDeclaredField("database").apply { isAccessible = true }.get(provider) as TransactionsDatabase
        val sql = db.openHelper.writableDatabase
        assertEquals(4, sql.version)
        // SQLite rejects a query that names a missing column or table, so preparing these queries
        // is the check; close releases each cursor unread.
        sql.query("SELECT currency FROM `Transaction`").close()
        sql.query("SELECT refNo FROM TransactionHistory").close()
    }
}
