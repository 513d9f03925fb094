// Small stand-in for the persistence library's database, written from its callers.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public class z_2 {

    /** The open database. */
    public final SQLiteDatabase a;

    /** Opens the database over the given one, with its worktag table. */
    public z_2(SQLiteDatabase a) {
        this.a = a;
        a.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
    }

    /** Checks that the database can be queried. */
    public void b() {
        if (!a.isOpen()) {
            throw new IllegalStateException("The database is closed");
        }
    }

}
