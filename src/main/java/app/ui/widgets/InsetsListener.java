/*
 * Window insets listener that hands the configured inset types, the view and the insets to
 * BodyFatDataMiddlewareImpl.applyInsets. It then returns the same insets object unchanged rather
 * than a consumed copy.
 */
package app.ui.widgets;

import android.view.View;
import android.view.WindowInsets;

import zendesk.commonui.InsetType;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final InsetType[] insetTypes;

    public InsetsListener(InsetType[] insetTypes) {
        this.insetTypes = insetTypes;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        BodyFatDataMiddlewareImpl.applyInsets(insetTypes, view, windowInsets);
        return windowInsets;
    }
}
