/*
 * Composable lambda whose $r8$classId picks which screen to compose from the stored view state:
 * MacrosEditLoaded, ScaleSkipScreen or NameContent. The Composer comes from the first argument in
 * every branch.
 */
package app.calorie.macros3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nameScreen.NameScreenKt;
import nameScreen.NameViewState;

import app.scaleskip.ScaleSkipScreenKt;
import app.scaleskip.ScaleSkipViewState;

public final class SwitchingComposable implements Function2 {
    // 0: macros edit content, 1: scale skip screen, other: name content
    public final int $r8$classId;
    /**
     * Its runtime type must match the branch chosen by $r8$classId, because each case casts it
     * without a check.
     */
    public final Object $viewState;

    /**
     * The first int argument is not stored. Only the second one, i3, selects the branch.
     */
    public SwitchingComposable(int i2, int i3, Object obj) {
        this.$r8$classId = i3;
        this.$viewState = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A view state that does not match the id fails with ClassCastException when the lambda is
        // invoked, not when it is constructed.
        int i2 = this.$r8$classId;
        Object obj3 = this.$viewState;
        // Every branch ignores obj2 apart from a null check and passes RecomposeScopeImplKt.updateChangedFlags(9).
        switch (i2) {
            case 0:
                Composer snapshot = (Composer) obj;
                ((Integer) obj2).getClass();
                MacrosEditScreenKt.MacrosEditLoaded((MacrosEditState.LoadedState) obj3, snapshot, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                Composer snapshot2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScaleSkipScreenKt.ScaleSkipScreen((ScaleSkipViewState) obj3, snapshot2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            // Any id other than 0 or 1 lands here and expects a NameViewStateLoaded.
            default:
                Composer snapshot3 = (Composer) obj;
                ((Integer) obj2).getClass();
                NameScreenKt.NameContent((NameViewState.NameViewStateLoaded) obj3, snapshot3, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
