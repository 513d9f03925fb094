/*
 * Runs a Room query on the underlying SQLite database, binding its arguments itself through a
 * cursor factory.
 */
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class Queries {

    private Queries() {
    }

    /** Runs the query with its bound values; a null value is bound as SQL NULL. */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return db.database.rawQueryWithFactory((database, driver, table, program) -> {
            // Binding starts at position 1, SQLite's first, so args[0] is not read. A null binds
            // SQL NULL, which equals nothing under =.
            for (int i = 1; i < query.args.length; i++) {
                if (query.args[i] == null) {
                    program.bindNull(i);
                } else {
                    program.bindString(i, query.args[i]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

}
