// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which the registry does not
// serve. The app's hand-written view bindings implement it and override getRoot, the view their layout inflated.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
