// Small stand-in for the persistence library's database, written from its callers.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public class RoomDatabase {

    /** The open database. */
    public final SQLiteDatabase database;

    /** Opens the database over the given one, with its worktag table. */
    public RoomDatabase(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
    }

    /** Checks that the database can be queried. */
    public void assertNotSuspendingTransaction() {
        // This stub checks only that the database is open, not Room's suspending-transaction
        // context.
        if (!database.isOpen()) {
            throw new IllegalStateException("The database is closed");
        }
    }

}
