/*
 * Draws one of two small composables from the same fields. The constructor overload fixes the
 * mode: the Function0 overload sets mode 0, which calls WatchVideoButton with a click callback.
 * The String overload sets mode 1, which calls VitalItem with a second label. The mode decides how
 * content is cast.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bracelets.welcome.BraceletsMetricCardsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeComposable implements Function2 {
    public final int mode;
    public final String title;
    public final Object content;
    public final Modifier modifier;

    /**
     * The int argument is ignored and mode is always 0 here, so content must stay a Function0.
     */
    public DualModeComposable(int i, Modifier modifier, String str, Function0 function0) {
        this.mode = 0;
        this.content = function0;
        this.title = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function0 onWatchVideoClick = (Function0) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass the same fixed constant to updateChangedFlags, so the
                // caller's flags never reach the child, and the Composer's Integer is only
                // type-checked.
                DailyPracticeSectionKt.WatchVideoButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.title, onWatchVideoClick);
                return Unit.INSTANCE;
            default:
                String actionLabel = (String) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BraceletsMetricCardsKt.VitalItem(RecomposeScopeImplKt.updateChangedFlags(385), composer2, this.modifier, this.title, actionLabel);
                return Unit.INSTANCE;
        }
    }

    public DualModeComposable(int i, Modifier modifier, String str, String str2) {
        this.mode = 1;
        this.title = str;
        this.content = str2;
        this.modifier = modifier;
    }
}
