/*
 * Renders one activity row by passing the captured ActivityProps, label and modifier to
 * ActivitiesPreviewKt.ActivityItem along with the Composer given to invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.tortatia.details.ActivityProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final ActivityProps item;
    public final String label;
    public final Modifier modifier;

    public ListItemLambda(ActivityProps item, String label, Modifier modifier, int i) {
        this.item = item;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are the constant 385 (384 | 1); nothing captured or passed in changes them.
        ActivitiesPreviewKt.ActivityItem(item, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(384 | 1));
        return Unit.INSTANCE;
    }
}
