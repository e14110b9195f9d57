package app.today.soltebex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.settings.SecondActionCoroutine;
import app.composable.controls.WelbeLioEffectFirst;
import app.activity.FastingState;
import app.composable.controls.WelbeLioViewState;
import app.ui.settings.ChairWorkoutsMaleStoriesViewState;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * mode comes first here, unlike SwitchFunction, and decides what first and second must be. 0
 * builds the fasting item; 1 and every other value launch.
 */
public final class LaunchFunction implements Function0 {
    public final int mode;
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
                // The launch does not wait, so invoke returns Unit at once.
                CoroutineLauncher.launch((CoroutineScope) this.first, null, null, new SecondActionCoroutine((ChairWorkoutsMaleStoriesViewState) this.second, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch((CoroutineScope) this.first, null, null, new WelbeLioEffectFirst((WelbeLioViewState) this.second, null), 3);
                return Unit.INSTANCE;
        }
    }
}
