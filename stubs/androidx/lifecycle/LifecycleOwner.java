// Small stand-in for the lifecycle library's lifecycle owner, written from its callers.
package androidx.lifecycle;

/**
 * This stub declares no getLifecycle, unlike the library's interface.
 */
public interface LifecycleOwner {
}
