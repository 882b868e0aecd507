// Stand-in for OneSignal's database helper (obfuscated t0): the database that rows are deleted from.
package com.onesignal;

import android.database.sqlite.SQLiteDatabase;

public class t0 {
    /** The database, deleting with c(table, where clause, arguments). */
    public static final class Db {
        public final SQLiteDatabase database;

        public Db(SQLiteDatabase database) {
            this.database = database;
        }

        public int c(String table, String whereClause, String[] whereArgs) {
            return database.delete(table, whereClause, whereArgs);
        }
    }

    public final Db a;

    public t0(SQLiteDatabase database) {
        a = new Db(database);
    }
}
