/*
 * Function2 that composes TrainingsHeaderScreen.TrainingsHeader with the title, subtitle, modifier
 * and onClick captured at construction, using the Composer it receives; its second argument is not
 * read.
 */
package app.trainings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    private final int changed;
    /**
     * The first int becomes changed, which gets bit 0 set on each invoke, and the second becomes
     * flags, passed on unchanged; with changed 4 and flags 2, the header receives
     * updateChangedFlags(5) and 2.
     */
    public LabelContent(int i, int i2, Modifier modifier, String str, String str2, Function0 function0) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.onClick = function0;
        this.flags = i2;
        this.changed = i;
    }
    @Override
    public final Object invoke(Object object1, Object object2) {
        // TrainingsHeader takes the caller's changed flags via RecomposeScopeImplKt.updateChangedFlags and flags first, then composer, modifier,
        // the two texts and onClick.
        TrainingsHeaderScreen.TrainingsHeader(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags, (Composer) object1, modifier, title, subtitle, onClick);
        return Unit.INSTANCE;
    }
}
