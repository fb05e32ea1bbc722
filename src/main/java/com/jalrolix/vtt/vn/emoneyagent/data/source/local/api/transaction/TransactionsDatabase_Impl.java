package com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction;

import g.s.f_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Builds the tables this database uses and refuses to open one whose tables differ from the column
 * lists below. The CREATE statements and those lists must change together.
 */
public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  @Override
  protected g.t.a.c a(g.s.a configuration) {
    final f_2 openHelper = new f_2(configuration, new f_2.a(4) {
      @Override
      public void a(g.t.a.b _db) {
        // Every column here is NOT NULL and transId is the primary key, so inserting a null field
        // or a repeated transId fails in SQL. The column map in e() repeats each name, type and
        // NOT NULL flag, and a change here without the same change there makes e() throw.
        _db.b("CREATE TABLE IF NOT EXISTS `Transaction` (`transId` TEXT NOT NULL, `transType` TEXT NOT NULL, `transDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `paymentCode` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `category` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `message` TEXT NOT NULL, `bankAccountNumber` TEXT NOT NULL, `orderDate` INTEGER NOT NULL, `msisdn` TEXT NOT NULL, `senderMsisdn` TEXT NOT NULL, `senderName` TEXT NOT NULL, `receiverMsisdn` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `transAmount` TEXT NOT NULL, `transFee` TEXT NOT NULL, `fee` TEXT NOT NULL, `is_pin` INTEGER NOT NULL, `status` INTEGER NOT NULL, `servicePaymentId` TEXT NOT NULL, `vnBankId` TEXT NOT NULL, `transContent` TEXT NOT NULL, `serviceCode` TEXT NOT NULL, `currency` INTEGER NOT NULL, PRIMARY KEY(`transId`))");
        // Unlike Transaction, only transId, transDate, currency, amount and fee are NOT NULL here,
        // and the rest accept null. amount and fee are REAL, whereas Transaction stores its
        // amounts as TEXT.
        _db.b("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`transId` TEXT NOT NULL, `transDate` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `currencyCode` TEXT, `currencyName` TEXT, `amount` REAL NOT NULL, `fee` REAL NOT NULL, `transMsisdn` TEXT, `transCustName` TEXT, `benMsisdn` TEXT, `benCustName` TEXT, `fullContent` TEXT, `transDirection` TEXT, `shortContent` TEXT, `transDirectionScreen` TEXT, `groupCode` TEXT, `serviceCode` TEXT, `discount` TEXT, `bankAccountNumber` TEXT, `bankAccountName` TEXT, `bankName` TEXT, `featureName` TEXT, `bankTransType` TEXT, `trxHash` TEXT, `refNo` TEXT, `en` TEXT, `km` TEXT, `vi` TEXT, `zh` TEXT, PRIMARY KEY(`transId`))");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the id primary key leaves a single row, so running this again
        // overwrites the hash instead of adding a second row. This hash must equal the first
        // string passed after this helper's callbacks.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b2b69c472b6057fae39b245f95d0a331\")");
      }

      @Override
      public void b(g.t.a.b _db) {
        // Only the two data tables are dropped, so room_master_table and its hash row stay. IF
        // EXISTS lets this run on a database where either table was never created.
        _db.b("DROP TABLE IF EXISTS `Transaction`");
        _db.b("DROP TABLE IF EXISTS `TransactionHistory`");
      }

      @Override
      protected void c(g.t.a.b _db) {
        // The list may be null, in which case nothing runs. Its size is read once, so entries
        // added during the loop are not visited.
        if (TransactionsDatabase_Impl.this.e != null) {
          for (int _i = 0, _size = TransactionsDatabase_Impl.this.e.size(); _i < _size; _i++) {
            ((g.s.d.b) TransactionsDatabase_Impl.this.e.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(g.t.a.b _db) {
        // a_4 is assigned before a(_db) and the list loop, so both already see the new database.
        TransactionsDatabase_Impl.this.a_4 = _db;
        TransactionsDatabase_Impl.this.a(_db);
        if (TransactionsDatabase_Impl.this.e != null) {
          for (int _i = 0, _size = TransactionsDatabase_Impl.this.e.size(); _i < _size; _i++) {
            ((g.s.d.b) TransactionsDatabase_Impl.this.e.get(_i)).b(_db);
          }
        }
      }

      // Verifies that the stored tables match the expected schema.
      @Override
      protected void e(g.t.a.b _db) {
        // 29 is only an initial capacity: HashMap rounds it up to 32 and resizes once past 24
        // entries, so all 29 columns still fit.
        final HashMap<String, g.s.h.a.a_2> _columnsTransaction = new HashMap<String, g.s.h.a.a_2>(29);
        _columnsTransaction.put("transId", new g.s.h.a.a_2("transId", "TEXT", true, 1));
        _columnsTransaction.put("transType", new g.s.h.a.a_2("transType", "TEXT", true, 0));
        _columnsTransaction.put("transDate", new g.s.h.a.a_2("transDate", "TEXT", true, 0));
        _columnsTransaction.put("createTime", new g.s.h.a.a_2("createTime", "INTEGER", true, 0));
        _columnsTransaction.put("updateTime", new g.s.h.a.a_2("updateTime", "INTEGER", true, 0));
        _columnsTransaction.put("bankCode", new g.s.h.a.a_2("bankCode", "TEXT", true, 0));
        _columnsTransaction.put("bankName", new g.s.h.a.a_2("bankName", "TEXT", true, 0));
        _columnsTransaction.put("paymentCode", new g.s.h.a.a_2("paymentCode", "TEXT", true, 0));
        _columnsTransaction.put("isFavorited", new g.s.h.a.a_2("isFavorited", "INTEGER", true, 0));
        _columnsTransaction.put("category", new g.s.h.a.a_2("category", "TEXT", true, 0));
        _columnsTransaction.put("currencyCode", new g.s.h.a.a_2("currencyCode", "TEXT", true, 0));
        _columnsTransaction.put("message", new g.s.h.a.a_2("message", "TEXT", true, 0));
        _columnsTransaction.put("bankAccountNumber", new g.s.h.a.a_2("bankAccountNumber", "TEXT", true, 0));
        _columnsTransaction.put("orderDate", new g.s.h.a.a_2("orderDate", "INTEGER", true, 0));
        _columnsTransaction.put("msisdn", new g.s.h.a.a_2("msisdn", "TEXT", true, 0));
        _columnsTransaction.put("senderMsisdn", new g.s.h.a.a_2("senderMsisdn", "TEXT", true, 0));
        _columnsTransaction.put("senderName", new g.s.h.a.a_2("senderName", "TEXT", true, 0));
        _columnsTransaction.put("receiverMsisdn", new g.s.h.a.a_2("receiverMsisdn", "TEXT", true, 0));
        _columnsTransaction.put("receiverName", new g.s.h.a.a_2("receiverName", "TEXT", true, 0));
        _columnsTransaction.put("transAmount", new g.s.h.a.a_2("transAmount", "TEXT", true, 0));
        _columnsTransaction.put("transFee", new g.s.h.a.a_2("transFee", "TEXT", true, 0));
        _columnsTransaction.put("fee", new g.s.h.a.a_2("fee", "TEXT", true, 0));
        _columnsTransaction.put("is_pin", new g.s.h.a.a_2("is_pin", "INTEGER", true, 0));
        _columnsTransaction.put("status", new g.s.h.a.a_2("status", "INTEGER", true, 0));
        _columnsTransaction.put("servicePaymentId", new g.s.h.a.a_2("servicePaymentId", "TEXT", true, 0));
        _columnsTransaction.put("vnBankId", new g.s.h.a.a_2("vnBankId", "TEXT", true, 0));
        _columnsTransaction.put("transContent", new g.s.h.a.a_2("transContent", "TEXT", true, 0));
        _columnsTransaction.put("serviceCode", new g.s.h.a.a_2("serviceCode", "TEXT", true, 0));
        _columnsTransaction.put("currency", new g.s.h.a.a_2("currency", "INTEGER", true, 0));
        // Both sets are empty, so the table must have no foreign keys or indices. Adding an index
        // to the CREATE statement without listing it here makes the comparison fail.
        final HashSet<g.s.h.a.b> _foreignKeysTransaction = new HashSet<g.s.h.a.b>(0);
        final HashSet<g.s.h.a.d> _indicesTransaction = new HashSet<g.s.h.a.d>(0);
        final g.s.h.a _infoTransaction = new g.s.h.a("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        // The actual layout is read from the open database and compared as a whole. Transaction is
        // checked first, so a mismatch there throws before TransactionHistory is examined.
        final g.s.h.a _existingTransaction = g.s.h.a.a(_db, "Transaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle Transaction(com.jalrolix.vtt.vn.emoneyagent.data.source.local.api.transaction.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // This repeats the 29-column check for TransactionHistory. Each true/false flag must match
        // whether that column carries NOT NULL in its CREATE statement.
        final HashMap<String, g.s.h.a.a_2> _columnsTransactionHistory = new HashMap<String, g.s.h.a.a_2>(29);
        _columnsTransactionHistory.put("transId", new g.s.h.a.a_2("transId", "TEXT", true, 1));
        _columnsTransactionHistory.put("transDate", new g.s.h.a.a_2("transDate", "INTEGER", true, 0));
        _columnsTransactionHistory.put("currency", new g.s.h.a.a_2("currency", "INTEGER", true, 0));
        _columnsTransactionHistory.put("currencyCode", new g.s.h.a.a_2("currencyCode", "TEXT", false, 0));
        _columnsTransactionHistory.put("currencyName", new g.s.h.a.a_2("currencyName", "TEXT", false, 0));
        _columnsTransactionHistory.put("amount", new g.s.h.a.a_2("amount", "REAL", true, 0));
        _columnsTransactionHistory.put("fee", new g.s.h.a.a_2("fee", "REAL", true, 0));
        _columnsTransactionHistory.put("transMsisdn", new g.s.h.a.a_2("transMsisdn", "TEXT", false, 0));
        _columnsTransactionHistory.put("transCustName", new g.s.h.a.a_2("transCustName", "TEXT", false, 0));
        _columnsTransactionHistory.put("benMsisdn", new g.s.h.a.a_2("benMsisdn", "TEXT", false, 0));
        _columnsTransactionHistory.put("benCustName", new g.s.h.a.a_2("benCustName", "TEXT", false, 0));
        _columnsTransactionHistory.put("fullContent", new g.s.h.a.a_2("fullContent", "TEXT", false, 0));
        _columnsTransactionHistory.put("transDirection", new g.s.h.a.a_2("transDirection", "TEXT", false, 0));
        _columnsTransactionHistory.put("shortContent", new g.s.h.a.a_2("shortContent", "TEXT", false, 0));
        _columnsTransactionHistory.put("transDirectionScreen", new g.s.h.a.a_2("transDirectionScreen", "TEXT", false, 0));
        _columnsTransactionHistory.put("groupCode", new g.s.h.a.a_2("groupCode", "TEXT", false, 0));
        _columnsTransactionHistory.put("serviceCode", new g.s.h.a.a_2("serviceCode", "TEXT", false, 0));
        _columnsTransactionHistory.put("discount", new g.s.h.a.a_2("discount", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankAccountNumber", new g.s.h.a.a_2("bankAccountNumber", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankAccountName", new g.s.h.a.a_2("bankAccountName", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankName", new g.s.h.a.a_2("bankName", "TEXT", false, 0));
        _columnsTransactionHistory.put("featureName", new g.s.h.a.a_2("featureName", "TEXT", false, 0));
        _columnsTransactionHistory.put("bankTransType", new g.s.h.a.a_2("bankTransType", "TEXT", false, 0));
        _columnsTransactionHistory.put("trxHash", new g.s.h.a.a_2("trxHash", "TEXT", false, 0));
        _columnsTransactionHistory.put("refNo", new g.s.h.a.a_2("refNo", "TEXT", false, 0));
        _columnsTransactionHistory.put("en", new g.s.h.a.a_2("en", "TEXT", false, 0));
        _columnsTransactionHistory.put("km", new g.s.h.a.a_2("km", "TEXT", false, 0));
        _columnsTransactionHistory.put("vi", new g.s.h.a.a_2("vi", "TEXT", false, 0));
        _columnsTransactionHistory.put("zh", new g.s.h.a.a_2("zh", "TEXT", false, 0));
        final HashSet<g.s.h.a.b> _foreignKeysTransactionHistory = new HashSet<g.s.h.a.b>(0);
        final HashSet<g.s.h.a.d> _indicesTransactionHistory = new HashSet<g.s.h.a.d>(0);
        final g.s.h.a _infoTransactionHistory = new g.s.h.a("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final g.s.h.a _existingTransactionHistory = g.s.h.a.a(_db, "TransactionHistory");
        if (!_infoTransactionHistory.equals(_existingTransactionHistory)) {
          throw new IllegalStateException("Migration didn't properly handle TransactionHistory(com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
      }
    }, "b2b69c472b6057fae39b245f95d0a331", "731c9f4db253d4b70cb62d03c4333dca");
    // The builder receives the open helper above, so the helper returned from configuration.a runs
    // these create, drop and check steps.
    final g.t.a.c.b.a _sqliteConfigBuilder = g.t.a.c.b.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(openHelper);
    final g.t.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final g.t.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g.s.b a() {
    // These names must match the two CREATE TABLE names exactly.
    return new g.s.b(this, "Transaction","TransactionHistory");
  }
}
