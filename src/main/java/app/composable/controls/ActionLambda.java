/*
 * Holds a click callback and, when invoked with a Composer, calls QuestionsSection with it and
 * change flags computed from 1.
 */
package app.composable.controls;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    public final Function0 $onClick;

    /**
     * The changed argument is not stored, so caller flags never reach QuestionsSection.
     */
    public ActionLambda(int changed, Function0 function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        WelbeLioScreenKt.QuestionsSection(this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
