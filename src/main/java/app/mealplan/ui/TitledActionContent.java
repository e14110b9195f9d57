/*
 * Composable callback that redraws the screen top bar with a stored title and back click action.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    /**
     * Shown as the bar title on every invoke.
     */
    public final String title;
    public final Function0 onClick;

    public TitledActionContent(int i, String title, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        RecommendedMealPlansScreenKt.ScreenTopBar(this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
