package app.bridge;

import androidx.room.z_2;

/**
 * The DAO's statement on the worktag table: deletes one work spec's tags.
 */
public class TagStatement {

    private final z_2 db;

    public TagStatement(TaggedHolder dao, z_2 db, int kind) {
        this.db = db;
    }

    public int delete(String workSpecId) {
        return db.a.delete("worktag", "work_spec_id=?", new String[] {workSpecId});
    }

}
