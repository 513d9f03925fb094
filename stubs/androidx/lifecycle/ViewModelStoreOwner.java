// Small stand-in for the lifecycle library's view model store owner, written from its callers.
package androidx.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();

}
