// Stand-in for androidx.databinding.DataBindingUtil (androidx.databinding:databinding-runtime), which the registry
// does not serve. Like the library, it sets or inflates a layout and hands back the layout's binding; where the
// library asks the mapper its compiler generated, this looks the binding up by the layout's name in the package
// the app's hand-written bindings stand in (activity_main -> com.jalvivo.obvibex.databinding.ActivityMainBinding)
// and calls its static bind(View).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {

    private static final String BINDINGS_PACKAGE = "com.jalvivo.obvibex.databinding.";

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        String layoutName = root.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(BINDINGS_PACKAGE);
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        try {
            return (T) Class.forName(className.toString()).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layoutName, e);
        }
    }
}
