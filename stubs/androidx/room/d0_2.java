// Small stand-in for the persistence library's query with bind arguments, written from its callers.
package androidx.room;

public class d0_2 {

    public final String sql;

    /** The bound values by index from 1; null binds SQL NULL. */
    public final String[] args;

    private d0_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount + 1];
    }

    public static d0_2 a(int argCount, String sql) {
        return new d0_2(sql, argCount);
    }

    public void m(int index) {
        args[index] = null;
    }

    public void h(int index, String value) {
        args[index] = value;
    }

    /** Lets go of the bound values. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }

}
