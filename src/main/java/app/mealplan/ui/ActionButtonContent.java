/*
 * Composable callback that redraws the recommended plan header with the stored title, subtitle,
 * button text, modifier and click action, so the header can be re-invoked with the same arguments.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final Modifier modifier;
    public final Function0 onClick;

    public ActionButtonContent(String title, String subtitle, String buttonText, Modifier modifier, Function0 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        RecommendedMealPlansScreenKt.RecommendedPlanHeader(this.title, this.subtitle, this.buttonText, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
