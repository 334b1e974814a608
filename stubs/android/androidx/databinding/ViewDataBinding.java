// Stand-in for the data-binding runtime's (androidx.databinding) ViewDataBinding, which no registry here serves;
// written from the app's callers: a view binding that keeps the LifecycleOwner it is bound to.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private LifecycleOwner lifecycleOwner;

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
