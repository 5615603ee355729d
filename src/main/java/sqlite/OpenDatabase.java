/*
 * Holds one SQLiteDatabase, set once; DatabaseWorker.closeDatabase closes it through this field.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** An open database. */
public class OpenDatabase {
    public final SQLiteDatabase database;

    public OpenDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
