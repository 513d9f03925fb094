package app.bridge;

import android.content.ContentValues;

import androidx.room.RoomDatabase;

/**
 * Inserts the work tags of the holder's DAO.
 */
public class TagInsertAdapter {

    private final RoomDatabase db;

    public TagInsertAdapter(TaggedHolder dao, RoomDatabase db, int kind) {
        this.db = db;
    }

    /** Inserts one (tag, work spec id) row. */
    public void insert(String tag, String workSpecId) {
        // Column names match the worktag table that TagStatement deletes from by work_spec_id.
        ContentValues row = new ContentValues();
        row.put("tag", tag);
        row.put("work_spec_id", workSpecId);
        db.database.insert("worktag", null, row);
    }

}
