/*
 * Zero-argument callback that passes the captured Context to ToastHelper.show on every invoke and
 * returns Unit; the Context stays referenced as long as the action does.
 */
package app.ui.compose10;

import android.content.Context;

import app.color.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearContextAction implements Function0 {
    public final Context context;

    public ClearContextAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ToastHelper.show(this.context);
        return Unit.INSTANCE;
    }
}
