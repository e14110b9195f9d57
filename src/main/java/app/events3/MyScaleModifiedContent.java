package app.events3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyScaleModifiedContent implements Function2 {
    public final PersonalDetailsViewState personalDetailsState;
    public final EditWeightViewState editWeightState;
    public final Modifier modifier;

    public MyScaleModifiedContent(PersonalDetailsViewState personalDetailsViewState, EditWeightViewState editWeightViewState, Modifier modifier, int changed) {
        this.personalDetailsState = personalDetailsViewState;
        this.editWeightState = editWeightViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Arguments keep the order personal details, edit weight, modifier. The flags passed on
        // come from RecomposeScopeImplKt.updateChangedFlags(73), not from num; a non-Integer num still fails at the cast.
        MyScaleScreenKt.PersonalDetailsBlock(this.personalDetailsState, this.editWeightState, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(73));
        return Unit.INSTANCE;
    }
}
