/*
 * Captures three booleans and three callbacks and, on invoke, passes them with the Composer to
 * CalorieTrackerLoggingOptionsPopupKt.LoggingOptionsPopup.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {

    /**
     * toggle becomes onFirst, toggle2 becomes the Function1 onSelect, and toggle3 becomes
     * onSecond; LoggingOptionsPopup receives them in that order.
     */
    public ToggleContentLambda(final boolean first, final boolean second, final boolean third, final Function0 toggle, final Function1 toggle2, final Function0 toggle3, final int flags) {
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
        this.onFirst = toggle;
        this.onSelect = toggle2;
        this.onSecond = toggle3;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final boolean firstFlag = this.firstFlag;
        final boolean secondFlag = this.secondFlag;
        final boolean thirdFlag = this.thirdFlag;
        final Function0 toggle = this.onFirst;
        final Function1 toggle2 = this.onSelect;
        final Function0 toggle3 = this.onSecond;
        // The fixed word 0x30001 goes to updateChangedFlags on every call, and the flags given to
        // the constructor play no part in it.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(0x00030001);
        CalorieTrackerLoggingOptionsPopupKt.LoggingOptionsPopup(firstFlag, secondFlag, thirdFlag, toggle, toggle2, toggle3, (Composer) first, flags);
        return Unit.INSTANCE;
    }

    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function1 onSelect;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
}
