/*
 * One class serves two replayable composable calls, picked by mode, which only the constructors
 * set. Mode 0 replays StoriesPager with a list, a calories repository and a modifier. Mode 1 draws
 * an ActionButton whose position comes from an animated state and whose content uses a
 * DateTimeState. The three Object fields hold different types per mode, so each branch casts them
 * back to what its constructor took.
 */
package app.dortetro;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.longvideo.player.ComposeContentLambda;
import app.sync.CaloriesRepository;
import app.ui.screens2.DateTimeState;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import data.session.SessionCallback;

import geometry3.PackedOffset;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.buttons.ActionButton;

public final class DualModeInvoker implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DualModeInvoker(ArrayList items, CaloriesRepository caloriesRepository, Modifier modifier, int changed) {
        this.mode = 0;
        this.first = items;
        this.second = caloriesRepository;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.first;
                CaloriesRepository caloriesRepository = (CaloriesRepository) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only null-checked, and the changed value is always built
                // from 1.
                StoriesPagesKt.StoriesPager(arrayList, caloriesRepository, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                State animatedValue = (MutableState) this.first;
                MutableState mutableState = (MutableState) this.second;
                DateTimeState dateTimeState = (DateTimeState) this.third;
                Composer composer2 = (Composer) p1;
                int intValue = (Integer) p2;
                // The body runs unless the low two bits of p2 equal 2. For example, p2 = 2 skips
                // to the group end, while p2 = 0 or p2 = 3 draws the button; bit 1 is passed as
                // the second argument.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The click callback is created once and stored in the composition, so
                    // recompositions reuse the same SessionCallback over the second state.
                    Object callback = composer2.rememberedValue();
                    if (callback == Composer.Companion.getEmpty()) {
                        callback = new SessionCallback(2, mutableState);
                        composer2.updateRememberedValue(callback);
                    }
                    // The first state's value must be a PackedOffset, and its packed value is
                    // passed to the button. The content lambda is remembered under a fixed key.
                    ActionButton.Button(null, (Function0) callback, ((PackedOffset) animatedValue.getValue()).value, ComposableLambdaKt.rememberComposableLambda(-1984301407, true, new ComposeContentLambda(1, dateTimeState), composer2, 0), composer2, 3120, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 takes two mutable states and a DateTimeState, in the order the default branch casts
     * them.
     */
    public DualModeInvoker(MutableState mutableState, MutableState mutableState2, DateTimeState dateTimeState) {
        this.mode = 1;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = dateTimeState;
    }
}
