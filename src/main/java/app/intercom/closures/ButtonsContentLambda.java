/*
 * Composable body of the (composer, flags) shape that renders ActivationImpossibleScreen. It
 * passes a captured view state, one selection callback that takes an argument, and five
 * no-argument callbacks. There is no skip check, so each invocation calls the screen with the
 * captured values unchanged.
 */
package app.intercom.closures;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsContentLambda implements Function2 {
    public final ActivationImpossibleViewState state;
    /**
     * This callback takes one argument, unlike the five no-argument handlers below.
     */
    public final Function1 onSelect;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;

    public ButtonsContentLambda(ActivationImpossibleViewState state, Function1 onSelect,
                               Function0 onFirst, Function0 onSecond, Function0 onThird,
                               Function0 onFourth, Function0 onFifth, int ignored) {
        this.state = state;
        this.onSelect = onSelect;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        // flags is cast but never read, and changed is always RecomposeScopeImplKt.updateChangedFlags(1). The callbacks are passed
        // by position, so reordering the fields would swap the button handlers.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        // The composer is cast again from composerObj instead of using the local composer. Both
        // refer to the same object.
        ActivationImpossibleScreenKt.ActivationImpossibleScreen(
            this.state, this.onSelect, this.onFirst, this.onSecond,
            this.onThird, this.onFourth, this.onFifth, (Composer) composerObj, changed);

        return Unit.INSTANCE;
    }
}
