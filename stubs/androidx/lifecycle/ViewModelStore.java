// Small stand-in for the lifecycle library's view model store, written from its callers.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub is a bare public map, without the library's clear that clears each model.
 */
public class ViewModelStore {

    /** The stored models by key. */
    public final Map<String, ViewModel> map = new HashMap<>();

}
