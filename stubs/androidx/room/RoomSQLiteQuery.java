// Small stand-in for the persistence library's query with bind arguments, written from its callers.
package androidx.room;

public class RoomSQLiteQuery {

    public final String sql;

    /** The bound values by index from 1; null binds SQL NULL. */
    public final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount + 1];
    }

    /**
     * This stub never pools queries, unlike Room's acquire.
     */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    /** Lets go of the bound values. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }

}
