/*
 * Calls CoachChatComponents.CoachTitles with the captured title, subtitle and modifier and the
 * given Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;

    /**
     * The first String becomes the title and the second the subtitle; both are Strings, so
     * swapping them at a call site compiles and shows them reversed.
     */
    public TitledContent(int i, Modifier modifier, String str, String str2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CoachChatComponents.CoachTitles(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$title, this.$subtitle);
        return Unit.INSTANCE;
    }
}
