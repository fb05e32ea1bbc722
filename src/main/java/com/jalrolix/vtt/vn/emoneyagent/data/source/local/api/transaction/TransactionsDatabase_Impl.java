/*
 * Defines the SQLite schema for two tables, Transaction and TransactionHistory, and ties it into
 * Room's open lifecycle. createOpenHelper builds a RoomOpenHelper whose anonymous delegate
 * creates, drops and checks those tables and runs registered callbacks. That helper is then handed
 * as the callback to the open helper made by the configured factory. The tracker from
 * createInvalidationTracker watches the same two table names, and clearAllTables empties both
 * through the writable database. The CREATE statements, the expected TableInfo in
 * validateMigration and the tracker's table names must stay in step, since a mismatch between them
 * makes opening or observing fail.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * RoomDatabase asks this class for its open helper and invalidation tracker during initialisation,
 * so both factory methods below run once per database instance.
 */
public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4 goes to the delegate. The first trailing string is the identity hash, the
    // same text written into room_master_table in createAllTables. On open, RoomOpenHelper reads
    // the stored hash and throws if it matches neither trailing string.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and transId is the primary key, so inserting a row with any
        // field missing fails. The table name is quoted with backticks because TRANSACTION is an
        // SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`transId` TEXT NOT NULL, `transType` TEXT NOT NULL, `transDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `paymentCode` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `category` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `message` TEXT NOT NULL, `bankAccountNumber` TEXT NOT NULL, `orderDate` INTEGER NOT NULL, `msisdn` TEXT NOT NULL, `senderMsisdn` TEXT NOT NULL, `senderName` TEXT NOT NULL, `receiverMsisdn` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `transAmount` TEXT NOT NULL, `transFee` TEXT NOT NULL, `fee` TEXT NOT NULL, `is_pin` INTEGER NOT NULL, `status` INTEGER NOT NULL, `servicePaymentId` TEXT NOT NULL, `vnBankId` TEXT NOT NULL, `transContent` TEXT NOT NULL, `serviceCode` TEXT NOT NULL, `currency` INTEGER NOT NULL, PRIMARY KEY(`transId`))");
        // Unlike Transaction, most columns here allow NULL. Only transId, transDate, currency,
        // amount and fee are NOT NULL, and amount and fee are stored as REAL while transDate is
        // INTEGER rather than TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`transId` TEXT NOT NULL, `transDate` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `currencyCode` TEXT, `currencyName` TEXT, `amount` REAL NOT NULL, `fee` REAL NOT NULL, `transMsisdn` TEXT, `transCustName` TEXT, `benMsisdn` TEXT, `benCustName` TEXT, `fullContent` TEXT, `transDirection` TEXT, `shortContent` TEXT, `transDirectionScreen` TEXT, `groupCode` TEXT, `serviceCode` TEXT, `discount` TEXT, `bankAccountNumber` TEXT, `bankAccountName` TEXT, `bankName` TEXT, `featureName` TEXT, `bankTransType` TEXT, `trxHash` TEXT, `refNo` TEXT, `en` TEXT, `km` TEXT, `vi` TEXT, `zh` TEXT, PRIMARY KEY(`transId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b2b69c472b6057fae39b245f95d0a331\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table is left in place. Room calls
        // this before createAllTables when it rebuilds the schema destructively.
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no RoomDatabase.Callback was registered, which is why the loop
        // is guarded. Callbacks run in registration order, after createAllTables has made the
        // tables.
        if (TransactionsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TransactionsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) TransactionsDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker init and the list loop, so both already see the new database.
        TransactionsDatabase_Impl.this.mDatabase = _db;
        // The tracker is set up on this connection before any user onOpen runs, so a callback that
        // queries or observes tables already has an initialised tracker.
        TransactionsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TransactionsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TransactionsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) TransactionsDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Verifies that the stored tables match the expected schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 29 equals the column count. Each Column gives the name, the declared type,
        // whether the column is NOT NULL, and its primary-key position: 1 marks transId as the
        // first and only key column, and 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(29);
        _columnsTransaction.put("transId", new TableInfo.Column("transId", "TEXT", true, 1));
        _columnsTransaction.put("transType", new TableInfo.Column("transType", "TEXT", true, 0));
        _columnsTransaction.put("transDate", new TableInfo.Column("transDate", "TEXT", true, 0));
        _columnsTransaction.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsTransaction.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsTransaction.put("bankCode", new TableInfo.Column("bankCode", "TEXT", true, 0));
        _columnsTransaction.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0));
        _columnsTransaction.put("paymentCode", new TableInfo.Column("paymentCode", "TEXT", true, 0));
        _columnsTransaction.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", true, 0));
        _columnsTransaction.put("category", new TableInfo.Column("category", "TEXT", true, 0));
        _columnsTransaction.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0));
        _columnsTransaction.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsTransaction.put("bankAccountNumber", new TableInfo.Column("bankAccountNumber", "TEXT", true, 0));
        _columnsTransaction.put("orderDate", new TableInfo.Column("orderDate", "INTEGER", true, 0));
        _columnsTransaction.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0));
        _columnsTransaction.put("senderMsisdn", new TableInfo.Column("senderMsisdn", "TEXT", true, 0));
        _columnsTransaction.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0));
        _columnsTransaction.put("receiverMsisdn", new TableInfo.Column("receiverMsisdn", "TEXT", true, 0));
        _columnsTransaction.put("receiverName", new TableInfo.Column("receiverName", "TEXT", true, 0));
        _columnsTransaction.put("transAmount", new TableInfo.Column("transAmount", "TEXT", true, 0));
        _columnsTransaction.put("transFee", new TableInfo.Column("transFee", "TEXT", true, 0));
        _columnsTransaction.put("fee", new TableInfo.Column("fee", "TEXT", true, 0));
        _columnsTransaction.put("is_pin", new TableInfo.Column("is_pin", "INTEGER", true, 0));
        _columnsTransaction.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsTransaction.put("servicePaymentId", new TableInfo.Column("servicePaymentId", "TEXT", true, 0));
        _columnsTransaction.put("vnBankId", new TableInfo.Column("vnBankId", "TEXT", true, 0));
        _columnsTransaction.put("transContent", new TableInfo.Column("transContent", "TEXT", true, 0));
        _columnsTransaction.put("serviceCode", new TableInfo.Column("serviceCode", "TEXT", true, 0));
        _columnsTransaction.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        // No foreign keys or indices are expected, so an index added to the live table by a
        // migration makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        // TableInfo.read describes the table as it now exists on disk, and equals compares that
        // description with the expected one built above.
        final TableInfo _existingTransaction = TableInfo.read(_db, "Transaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle Transaction(com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactionHistory = new HashMap<String, TableInfo.Column>(29);
        _columnsTransactionHistory.put("transId", new TableInfo.Column("transId", "TEXT", true, 1));
        _columnsTransactionHistory.put("transDate", new TableInfo.Column("transDate", "INTEGER", true, 0));
        _columnsTransactionHistory.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        // The false here matches the CREATE statement, which gives currencyCode no NOT NULL. If a
        // migration had created the column as TEXT NOT NULL, read would report it as not-null,
        // equals would fail, and opening would throw with both descriptions in the message.
        _columnsTransactionHistory.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0));
        _columnsTransactionHistory.put("currencyName", new TableInfo.Column("currencyName", "TEXT", false, 0));
        _columnsTransactionHistory.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTransactionHistory.put("fee", new TableInfo.Column("fee", "REAL", true, 0));
        _columnsTransactionHistory.put("transMsisdn", new TableInfo.Column("transMsisdn", "TEXT", false, 0));
        _columnsTransactionHistory.put("transCustName", new TableInfo.Column("transCustName", "TEXT", false, 0));
        _columnsTransactionHistory.put("benMsisdn", new TableInfo.Column("benMsisdn", "TEXT", false, 0));
        _columnsTransactionHistory.put("benCustName", new TableInfo.Column("benCustName", "TEXT", false, 0));
        _columnsTransactionHistory.put("fullContent", new TableInfo.Column("fullContent", "TEXT", false, 0));
        _columnsTransactionHistory.put("transDirection", new TableInfo.Column("transDirection", "TEXT", false, 0));
        _columnsTransactionHistory.put("shortContent", new TableInfo.Column("shortContent", "TEXT", false, 0));
        _columnsTransactionHistory.put("transDirectionScreen", new TableInfo.Column("transDirectionScreen", "TEXT", false, 0));
        _columnsTransactionHistory.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0));
        _columnsTransactionHistory.put("serviceCode", new TableInfo.Column("serviceCode", "TEXT", false, 0));
        _columnsTransactionHistory.put("discount", new TableInfo.Column("discount", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankAccountNumber", new TableInfo.Column("bankAccountNumber", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankAccountName", new TableInfo.Column("bankAccountName", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
        _columnsTransactionHistory.put("featureName", new TableInfo.Column("featureName", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankTransType", new TableInfo.Column("bankTransType", "TEXT", false, 0));
        _columnsTransactionHistory.put("trxHash", new TableInfo.Column("trxHash", "TEXT", false, 0));
        _columnsTransactionHistory.put("refNo", new TableInfo.Column("refNo", "TEXT", false, 0));
        _columnsTransactionHistory.put("en", new TableInfo.Column("en", "TEXT", false, 0));
        _columnsTransactionHistory.put("km", new TableInfo.Column("km", "TEXT", false, 0));
        _columnsTransactionHistory.put("vi", new TableInfo.Column("vi", "TEXT", false, 0));
        _columnsTransactionHistory.put("zh", new TableInfo.Column("zh", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionHistory = new TableInfo("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final TableInfo _existingTransactionHistory = TableInfo.read(_db, "TransactionHistory");
        // This check runs only after Transaction has passed, so when both tables differ the
        // exception names Transaction alone.
        if (!_infoTransactionHistory.equals(_existingTransactionHistory)) {
          throw new IllegalStateException("Migration didn't properly handle TransactionHistory(com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
      }
    }, "b2b69c472b6057fae39b245f95d0a331", "731c9f4db253d4b70cb62d03c4333dca");
    // The helper is built from the caller's context and database name, with openHelper as its
    // callback, so SQLite create, open and upgrade events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The concrete SupportSQLiteOpenHelper returned depends on the factory supplied in the
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above. Writes to either table notify observers
    // registered for that name.
    return new InvalidationTracker(this, "Transaction","TransactionHistory");
  }

  @Override
  public void clearAllTables() {
    // getWritableDatabase opens the database if it is not open yet. The two DELETE statements
    // remove all rows but keep both tables and the room_master_table row, so the schema and
    // identity checks still pass on the next open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    _db.execSQL("DELETE FROM `Transaction`");
    _db.execSQL("DELETE FROM `TransactionHistory`");
  }
}
