/*
 * Click callback that flips a Boolean dialog-visibility state and then starts the
 * CalorieSettingsActionTwo coroutine for the loaded state.
 */
package app.calorie.settings;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final CalorieSettingsViewState.Loaded handler;

    public ToggleStateAction(CoroutineScope coroutineScope, CalorieSettingsViewState.Loaded loaded, MutableState mutableState) {
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.handler = loaded;
    }

    @Override
    public final Object invoke() {
        // The stored value must be a non-null Boolean, or the cast or unboxing throws. For
        // example, true becomes false and false becomes true.
        this.visibleState.setValue(!(Boolean) this.visibleState.getValue());
        // The coroutine is launched after the flip, and its Job is discarded. Each toggle starts a
        // separate coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionTwo(this.handler, null));
        return Unit.INSTANCE;
    }
}
