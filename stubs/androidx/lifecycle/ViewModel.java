// Small stand-in for the lifecycle library's view model, written from its callers.
package androidx.lifecycle;

public class ViewModel {

    /** Called when the model is cleared. */
    protected void onCleared() {
    }

    /** Clears the model. */
    public final void clear() {
        // This stub only calls onCleared. The library's clear also closes the model's attached
        // closeables.
        onCleared();
    }

}
