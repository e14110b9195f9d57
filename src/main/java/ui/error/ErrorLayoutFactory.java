/*
 * Inflates the error layout into the given ErrorView and binds its four child views into an
 * ErrorViewController. The view is attached to the parent before any lookup, so it stays added
 * even when binding fails. Lookups run in a fixed order, and the first missing child ends the
 * chain with a NullPointerException naming its resource.
 */
package ui.error;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ErrorViewController;

import com.jalvivo.workoutme.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

public final class ErrorLayoutFactory implements Function0<ErrorViewController> {
public final ErrorView parent;
public final Context context;

public ErrorLayoutFactory(Context contextIn, ErrorView parentIn) {
        this.context = contextIn;
        this.parent = parentIn;
        }

        @Override
public final ErrorViewController invoke() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup parentGroup = this.parent;
        // attachToRoot is false, so the parent still supplies layout params, and the addView call
        // below attaches the view explicitly.
        View view = inflater.inflate(R.layout.error_layout, parentGroup, false);
        parentGroup.addView(view);
        // Tracks the id of the view being looked up, for the error message below
        int missingId = R.id.btnReload;
        AppCompatButton btnReload = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnReload);
        if (btnReload != null) {
            missingId = R.id.ivErrorIcon;
            AppCompatImageView ivErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivErrorIcon);
            if (ivErrorIcon != null) {
                // The inflated root must be a LinearLayout, and any other root type throws
                // ClassCastException here.
                LinearLayout root = (LinearLayout) view;
                missingId = R.id.tvErrorDescription;
                TextView tvErrorDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvErrorDescription);
                if (tvErrorDescription != null) {
                    missingId = R.id.tvErrorTitle;
                    AppCompatTextView tvErrorTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvErrorTitle);
                    if (tvErrorTitle != null) {
                        return new ErrorViewController(root, btnReload, ivErrorIcon, tvErrorDescription, tvErrorTitle);
                    }
                }
            }
        }
        // Example: if btnReload exists but ivErrorIcon does not, missingId still holds
        // ivErrorIcon's id, so that resource name appears in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        }
