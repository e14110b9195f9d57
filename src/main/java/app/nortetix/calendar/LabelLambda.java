/*
 * Replays a RoundStageInfo call with a stored text and modifier whenever it is invoked with a
 * Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {

    public final String text;
    public final Modifier modifier;

    public LabelLambda(int i, Modifier modifier, String str) {
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        String str = this.text;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // RoundStageInfo takes the flags first, then the Composer and modifier, and the text last.
        // This is the reverse of how the constructor receives modifier and text, so keep the order
        // when editing.
        ProgramOverviewComposables.RoundStageInfo(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, str);
        return Unit.INSTANCE;
    }

}
