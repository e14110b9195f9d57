/*
 * Holds the five views of one inflated error layout as public final fields, so callers reach the
 * reload button, icon, title and subtitle without looking them up again; the constructor is the
 * only place they are set.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of error_layout, bound once by ErrorLayoutFactory.
 */
public final class ErrorViewController {
    public final LinearLayout root;
    public final AppCompatButton btnReload;
    public final AppCompatImageView icon;
    public final TextView subtitle;
    public final AppCompatTextView title;

    /**
     * Stores each argument as given, with no null check.
     */
    public ErrorViewController(LinearLayout root, AppCompatButton btnReload, AppCompatImageView icon, TextView subtitle,
            AppCompatTextView title) {
        this.root = root;
        this.btnReload = btnReload;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
