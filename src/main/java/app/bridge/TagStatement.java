package app.bridge;

import androidx.room.RoomDatabase;

/**
 * The DAO's statement on the worktag table: deletes one work spec's tags.
 */
public class TagStatement {

    private final RoomDatabase db;

    public TagStatement(TaggedHolder dao, RoomDatabase db, int kind) {
        this.db = db;
    }

    public int delete(String workSpecId) {
        // Returns the number of rows deleted, which is zero when the work spec has no tags.
        return db.database.delete("worktag", "work_spec_id=?", new String[] {workSpecId});
    }

}
