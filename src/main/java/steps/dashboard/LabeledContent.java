/*
 * Composable lambda that renders StatBlock with the title, subtitle, label and modifier captured
 * at construction; a Composer must be the first argument.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final Modifier modifier;

    public LabeledContent(String title, String subtitle, String label, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The strings are passed in stored order, title then subtitle then label, and the same
        // values are used on every invocation; changing text requires a new instance.
        StepsStatsDashboardScreenKt.StatBlock(title, subtitle, label, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
