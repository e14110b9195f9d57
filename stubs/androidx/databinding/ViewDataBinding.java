// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime), which the registry
// does not serve. The app's hand-written data bindings (com.jalvivo.obvibex.databinding) extend it; it holds the
// root view of the layout they bind.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
