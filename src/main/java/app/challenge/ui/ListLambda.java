/*
 * Replays ActivitiesPreviewKt.ActivitiesSection for a captured item list and modifier, using
 * whichever Composer invoke receives.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final Modifier modifier;
    public final List items;

    public ListLambda(int i, Modifier modifier, List items) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke expects a Composer and a non-null Number, and the call takes the flags first,
        // then composer, modifier and items.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags always receives 0 | 1 = 1.
        ActivitiesPreviewKt.ActivitiesSection(RecomposeScopeImplKt.updateChangedFlags(0 | 1), composer, modifier, items);
        return Unit.INSTANCE;
    }
}
