/*
 * Binding for a layout whose root is itself an ImageView; inflate passes that one view as both
 * rootView and image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import bindings.Binding;

import com.jalvivo.workoutme.R;

public final class ReactionItemBinding implements Binding {
    @NonNull public final ImageView rootView;

    @NonNull public final ImageView image;

    public ReactionItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * Inflates without attaching and adds the view to parent only when attachToParent is true, so
     * parent may be null only in the false case. The root is then cast to ImageView, and a layout
     * with another root type throws ClassCastException there.
     */
    @NonNull 
    public static ReactionItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stream_ui_item_message_reaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        ImageView image = (ImageView) root;

        return new ReactionItemBinding(image, image);
    }
}
