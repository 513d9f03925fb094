// Small stand-in for the work library's pool resetter, written from its callers.
package androidx.work;

public class o_2 {

    /** The resetter's kind. */
    public final int b;

    public o_2(int b) {
        this.b = b;
    }

}
