/*
 * Keeps the app's local data in one SQLite file as rows of serialized JSON: a key-value table,
 * tables for lists, items, orders, keyrings and versions, and two outbox tables. Writers upsert
 * whole rows by primary key. Readers decode each row and drop, after a logged warning, any row
 * that fails, so one bad record does not fail a whole read. The class itself is the OutboxDb for
 * the outbox table, while SyncOutboxStore serves the same interface over soutbox and reaches every
 * other table through this class. Multi-step changes are grouped by passing a Function0 to
 * transaction.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.core.LazyHolder;
import app.rekey2.OutboxDb;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import android.content.Context;
import pm.zappy.list.core.Item;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.OrderStats;
import pm.zappy.list.core.SharedState;
import pm.zappy.list.core.StoredVersion;
import pm.zappy.shared.sync.OutboxItem;

public final class ListDatabase extends SQLiteOpenHelper implements OutboxDb {
   /**
    * Built with kind 0, so the SyncOutboxStore constructor skips its null check; the store shares
    * this helper and therefore the same database.
    */
   public final SyncOutboxStore syncOutbox = new SyncOutboxStore(this, 0);
   
   public ListDatabase(Context app) {
      // Schema version 2: a new file runs onCreate and an older file runs onUpgrade, so raising
      // this number needs a matching branch in onUpgrade.
      super(app, "liste.db", null, 2);
   }
   
   // Inserts or replaces (conflict mode 5) a JSON row keyed by id.
   public static void putJson(ListDatabase database, String table, String id, KSerializer serializer, Object value) {
      SQLiteDatabase db = database.getWritableDatabase();
      ContentValues it = new ContentValues();
      it.put("id", id);
      it.put("json", LazyHolder.lazyValue.d(serializer, value));
      db.insertWithOnConflict(table, null, it, 5);
   }
   
   // Returns null for a record that cannot be decoded.
   public static Object decode(String json, KSerializer serializer) {
      Object value;
      try {
         value = LazyHolder.lazyValue.b(json, serializer);
      } catch (Exception e) {
         Log.w("Db", "Enregistrement illisible ignor\u00e9", e);
         value = null;
      }
      return value;
   }
   
   public final String readString(String key) {
      return (String) this.get(key, i3.Z_2.a);
   }
   
   public final x2.b_2 getLists() {
      return this.readTable("lists", ListRec.Companion.serializer());
   }
   
   /**
    * Returns orders keyed by row id; a row whose JSON fails to decode is left out rather than
    * mapped to null.
    */
   public final x2.e getOrders() {
      Cursor c = this.getReadableDatabase().rawQuery("SELECT id, json FROM orders", null);
      x2.e orders;
      try {
         x2.e builder = new x2.e();
         while (c.moveToNext()) {
            OrderStats stats = (OrderStats) decode(c.getString(1), OrderStats.Companion.serializer());
            if (stats != null) {
               builder.put(c.getString(0), stats);
            }
         }
         orders = builder.b();
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return orders;
   }
   
   public final x2.b_2 readOutbox(String table) {
      // The table name is concatenated into the SQL, and this code passes only outbox or soutbox;
      // rows come back in ascending order of the at column.
      Cursor c = this.getReadableDatabase().rawQuery("SELECT json FROM " + table + " ORDER BY at", null);
      x2.b_2 items;
      try {
         x2.b_2 builder = k2.a_2.k();
         while (c.moveToNext()) {
            OutboxItem item = (OutboxItem) decode(c.getString(0), OutboxItem.Companion.serializer());
            if (item != null) {
               builder.add(item);
            }
         }
         items = k2.a_2.h(builder);
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return items;
   }
   
   public final OutboxItem readOutboxItem(String table, String key) {
      // key is the primary key, so at most one row matches; null results both when no row exists
      // and when its JSON fails to decode.
      Cursor c = this.getReadableDatabase().rawQuery("SELECT json FROM " + table + " WHERE key = ?", new String[]{key});
      OutboxItem item;
      try {
         if (c.moveToFirst()) {
            item = (OutboxItem) decode(c.getString(0), OutboxItem.Companion.serializer());
         } else {
            item = null;
         }
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return item;
   }
   
   /**
    * The list column copies x.list so rows can be found by list through the items_list index
    * without decoding JSON; replace mode keys on id, so saving an item with a new list moves it.
    */
   public final void putItem(Item x) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues it = new ContentValues();
      it.put("id", x.id);
      it.put("json", LazyHolder.lazyValue.d(Item.Companion.serializer(), x));
      it.put("list", x.list);
      db.insertWithOnConflict("items", null, it, 5);
   }
   
   public final void putList(ListRec l) {
      putJson(this, "lists", l.id, ListRec.Companion.serializer(), l);
   }
   
   public final void putOrder(String id, OrderStats o) {
      putJson(this, "orders", id, OrderStats.Companion.serializer(), o);
   }
   
   /**
    * at is copied from item.at and drives the ORDER BY in readOutbox; inserting the same key again
    * replaces the row and its at value.
    */
   public final void putOutboxItem(String table, OutboxItem item) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues it = new ContentValues();
      it.put("key", item.key);
      it.put("json", LazyHolder.lazyValue.d(OutboxItem.Companion.serializer(), item));
      it.put("at", Long.valueOf(item.at));
      db.insertWithOnConflict(table, null, it, 5);
   }
   
   /**
    * The row id is v.key, and list is copied out for the versions_list index that getVersions
    * uses.
    */
   public final void putVersion(StoredVersion v) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues it = new ContentValues();
      it.put("id", v.key);
      it.put("json", LazyHolder.lazyValue.d(StoredVersion.Companion.serializer(), v));
      it.put("list", v.list);
      db.insertWithOnConflict("versions", null, it, 5);
   }
   
   /**
    * Stored under the kv key state; null when the key is absent or its value does not decode.
    */
   public final SharedState getSharedState() {
      return (SharedState) this.get("state", SharedState.Companion.serializer());
   }
   
   public final x2.b_2 getVersions(String list) {
      Cursor c = this.getReadableDatabase().rawQuery("SELECT json FROM versions WHERE list = ?", new String[]{list});
      x2.b_2 versions;
      try {
         x2.b_2 builder = k2.a_2.k();
         while (c.moveToNext()) {
            StoredVersion version = (StoredVersion) decode(c.getString(0), StoredVersion.Companion.serializer());
            if (version != null) {
               builder.add(version);
            }
         }
         versions = k2.a_2.h(builder);
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return versions;
   }
   
   @Override
   public final x2.b_2 getAll() {
      return this.readOutbox("outbox");
   }
   
   @Override
   public final Object transaction(Function0 work) {
      SQLiteDatabase db = this.getWritableDatabase();
      db.beginTransaction();
      Object result;
      try {
         result = work.invoke();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
      return result;
   }
   
   @Override
   public final void insert(OutboxItem item) {
      this.putOutboxItem("outbox", item);
   }
   
   @Override
   public final int count() {
      // Counts the outbox table only; SyncOutboxStore counts soutbox.
      return this.countRows("outbox");
   }
   
   @Override
   public final void remove(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Deleting a key that is not present changes nothing.
      this.getWritableDatabase().delete("outbox", "key = ?", new String[]{key});
   }
   
   @Override
   public final OutboxItem get(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.readOutboxItem("outbox", key);
   }
   
   /**
    * Returns every row of a json-column table in no defined order, dropping rows that fail to
    * decode; table is concatenated into the SQL, so it must be a fixed name.
    */
   public final x2.b_2 readTable(String table, KSerializer serializer) {
      Cursor c = this.getReadableDatabase().rawQuery("SELECT json FROM ".concat(table), null);
      x2.b_2 rows;
      try {
         x2.b_2 builder = k2.a_2.k();
         while (c.moveToNext()) {
            Object row = decode(c.getString(0), serializer);
            if (row != null) {
               builder.add(row);
            }
         }
         rows = k2.a_2.h(builder);
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return rows;
   }
   
   /**
    * All deletes share one transaction, so if any delete throws, no table is cleared; with no
    * table names an empty transaction is committed.
    */
   public final void clearTables(String... tables) {
      SQLiteDatabase db = this.getWritableDatabase();
      db.beginTransaction();
      try {
         for (String table : tables) {
            this.getWritableDatabase().delete(table, null, null);
         }
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }
   
   public final int countRows(String table) {
      // COUNT(*) always yields one row, so the 0 fallback only guards an empty cursor.
      Cursor c = this.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM ".concat(table), null);
      int count;
      try {
         count = c.moveToFirst() ? c.getInt(0) : 0;
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return count;
   }
   
   @Override
   public final void onConfigure(SQLiteDatabase db) {
      Intrinsics.checkNotNullParameter(db, "db");
      db.enableWriteAheadLogging();
   }
   
   @Override
   public final void onCreate(SQLiteDatabase db) {
      // Each table has a TEXT primary key, which the replace-mode inserts rely on for upserts; the
      // two outbox tables also carry the INTEGER at column that readOutbox sorts by.
      db.execSQL("CREATE TABLE kv (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
      db.execSQL("CREATE TABLE lists (id TEXT PRIMARY KEY, json TEXT NOT NULL)");
      db.execSQL("CREATE TABLE items (id TEXT PRIMARY KEY, list TEXT NOT NULL, json TEXT NOT NULL)");
      db.execSQL("CREATE INDEX items_list ON items (list)");
      db.execSQL("CREATE TABLE orders (id TEXT PRIMARY KEY, json TEXT NOT NULL)");
      db.execSQL("CREATE TABLE outbox (key TEXT PRIMARY KEY, json TEXT NOT NULL, at INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE keyrings (id TEXT PRIMARY KEY, json TEXT NOT NULL)");
      db.execSQL("CREATE TABLE versions (id TEXT PRIMARY KEY, list TEXT NOT NULL, json TEXT NOT NULL)");
      db.execSQL("CREATE INDEX versions_list ON versions (list)");
      db.execSQL("CREATE TABLE soutbox (key TEXT PRIMARY KEY, json TEXT NOT NULL, at INTEGER NOT NULL)");
   }
   
   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Intrinsics.checkNotNullParameter(db, "db");
      // A version-1 file gets the tables and index that onCreate makes beyond kv, lists, items,
      // orders and outbox, so both paths end with the same schema; a new table must be added in
      // both places.
      if (oldVersion < 2) {
         db.execSQL("CREATE TABLE keyrings (id TEXT PRIMARY KEY, json TEXT NOT NULL)");
         db.execSQL("CREATE TABLE versions (id TEXT PRIMARY KEY, list TEXT NOT NULL, json TEXT NOT NULL)");
         db.execSQL("CREATE INDEX versions_list ON versions (list)");
         db.execSQL("CREATE TABLE soutbox (key TEXT PRIMARY KEY, json TEXT NOT NULL, at INTEGER NOT NULL)");
      }
   }
   
   /** Removes a list together with its items, versions, keyring, order and revision entries. */
   public final void deleteList(String listId) {
      // This method opens no transaction of its own, so its deletes are all-or-nothing only when a
      // caller wraps it; StoreQuery's default kind does.
      SQLiteOpenHelper db1 = this;
      SQLiteDatabase reopened = db1.getWritableDatabase();
      reopened.delete("lists", "id = ?", new String[]{listId});
      SQLiteDatabase reopened1 = db1.getWritableDatabase();
      reopened1.delete("items", "list = ?", new String[]{listId});
      SQLiteDatabase reopened2 = db1.getWritableDatabase();
      reopened2.delete("versions", "list = ?", new String[]{listId});
      SQLiteDatabase reopened3 = db1.getWritableDatabase();
      // Keyring and order rows are keyed by the list id itself, so one id match removes each.
      reopened3.delete("keyrings", "id = ?", new String[]{listId});
      db1.getWritableDatabase().delete("orders", "id = ?", new String[]{listId});
      SQLiteDatabase reopened5 = db1.getWritableDatabase();
      // Removes kv rows matching the LIKE pattern built from srev|, the list id and |%, where %
      // matches any suffix.
      reopened5.delete("kv", "key LIKE ?", new String[]{app.repo.Joiner.join("srev|", listId, "|%")});
   }

   public final void deleteById(String table, String id) {
      this.getWritableDatabase().delete(table, "id = ?", new String[]{id});
   }
   
   /**
    * Null means either a missing key or a value that failed to decode; the two cases are not told
    * apart.
    */
   public final Object get(String key, KSerializer serializer) {
      String json = this.readValue(key);
      return json != null ? decode(json, serializer) : null;
   }
   
   public final String readValue(String key) {
      Cursor c = this.getReadableDatabase().rawQuery("SELECT value FROM kv WHERE key = ?", new String[]{key});
      String value;
      try {
         value = c.moveToFirst() ? c.getString(0) : null;
      } catch (Throwable t) {
         try {
            throw t;
         } finally {
            CloseableKt.closeFinally(c, t);
         }
      }
      CloseableKt.closeFinally(c, null);
      return value;
   }
   
   /**
    * A null value deletes the key through setRaw instead of storing an encoded null.
    */
   public final void putValue(String key, KSerializer serializer, Object value) {
      this.setRaw(key, value != null ? LazyHolder.lazyValue.d(serializer, value) : null);
   }
   
   // A null value removes the key.
   public final void setRaw(String key, String value) {
      if (value == null) {
         this.getWritableDatabase().delete("kv", "key = ?", new String[]{key});
      } else {
         SQLiteDatabase db = this.getWritableDatabase();
         ContentValues it = new ContentValues();
         it.put("key", key);
         it.put("value", value);
         db.insertWithOnConflict("kv", null, it, 5);
      }
   }
}
