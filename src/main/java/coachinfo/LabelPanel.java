/*
 * Compose callback that draws CoachProfileHeader from three strings captured at construction,
 * passing them in the order title, subtitle, action label, and returns Unit.
 */
package coachinfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelPanel implements Function2 {
    public final String title;
    public final String subtitle;
    public final String actionLabel;

    /**
     * The trailing int is ignored; only the three strings are kept.
     */
    public LabelPanel(String str, String str2, String str3, int i) {
        this.title = str;
        this.subtitle = str2;
        this.actionLabel = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for type and null; RecomposeScopeImplKt.updateChangedFlags(1) is passed in its
        // place.
        CoachProfileComposables.CoachProfileHeader(this.title, this.subtitle, this.actionLabel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
