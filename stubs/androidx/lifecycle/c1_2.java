// Small stand-in for the lifecycle library's view model store owner, written from its callers.
package androidx.lifecycle;

public interface c1_2 {

    b1_2 getViewModelStore();

}
