/*
 * Binds a permission request layout whose root is a linear layout holding an icon and a message.
 * The static bind method looks up the two children by ID and either builds the binding or throws
 * an exception that names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivo.workoutme.R;

import util.ViewFinder;
import views.LayoutBinding;

public final class PermissionRequestBinding implements LayoutBinding {
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final TextView message;

    public PermissionRequestBinding(@NonNull LinearLayout root,
                                    @NonNull LinearLayout container,
                                    @NonNull ImageView icon,
                                    @NonNull TextView message) {
        this.container = container;
        this.icon = icon;
        this.message = message;
    }

    /**
     * Casts rootView to LinearLayout, so a root of any other type throws ClassCastException.
     * Lookups run icon first, then message, and id always holds the ID currently being looked up,
     * so a null result leaves the labeled block with id naming the missing view. The root view is
     * passed as both the root and the container arguments, so container is the root itself.
     */
    @NonNull public static PermissionRequestBinding bind(@NonNull View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.grantPermissionsImageView;
            ImageView icon = (ImageView) ViewFinder.findById(id, rootView);
            if (icon == null) break missingId;
            id = R.id.grantPermissionsTextView;
            TextView message = (TextView) ViewFinder.findById(id, rootView);
            if (message == null) break missingId;
            return new PermissionRequestBinding((LinearLayout) rootView, root, icon, message);
        }

        // Reached only after a break, so id is the resource whose view was not found;
        // getResourceName turns it into a readable name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
