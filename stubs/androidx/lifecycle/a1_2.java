// Small stand-in for the lifecycle library's re-query factory type, written from its callers.
package androidx.lifecycle;

public interface a1_2 {
}
