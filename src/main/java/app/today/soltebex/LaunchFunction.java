/*
 * Three-way deferred action chosen by mode: mode 0 builds a fasting item from a SolteBexItems and
 * a FastingState, mode 1 launches SecondActionCoroutine and any other mode launches
 * WelbeLioEffectFirst, both on the CoroutineScope held in first.
 */
package app.today.soltebex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.settings.SecondActionCoroutine;
import app.composable.controls.WelbeLioEffectFirst;
import app.activity.FastingState;
import app.composable.controls.WelbeLioViewState;
import app.ui.settings.ChairWorkoutsMaleStoriesViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchFunction implements Function0 {
    public final int mode;
    /**
     * first and second are untyped; what they must hold depends on mode and is checked only by the
     * casts in invoke.
     */
    public final Object first;
    public final Object second;

    public LaunchFunction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((SolteBexItems) this.first).fastingItemFactory.createFastingItem((FastingState) this.second);
            case 1:
                // launch returns at once without waiting, so invoke yields Unit while the
                // coroutine still runs in the scope.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondActionCoroutine((ChairWorkoutsMaleStoriesViewState) this.second, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelbeLioEffectFirst((WelbeLioViewState) this.second, null));
                return Unit.INSTANCE;
        }
    }
}
