// Stand-in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime), which the registry
// does not serve: what the data binding compiler generates for an app (androidx.databinding.DataBinderMapperImpl)
// extends it, and DataBindingUtil asks it for the binding of a layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of the layout layoutId over its inflated root view, or null when the app binds no such layout. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
