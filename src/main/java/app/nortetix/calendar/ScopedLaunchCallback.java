/*
 * Handles a settings button press by starting a ProgramSettingsClickAction coroutine for the
 * stored button in the stored scope.
 */
package app.nortetix.calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem.Button2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchCallback implements Function0 {

    public final CoroutineScope scope;
    public final Button2 button;

    public ScopedLaunchCallback(CoroutineScope coroutineScope, Button2 button2) {
        this.scope = coroutineScope;
        this.button = button2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        Button2 button2 = this.button;
        // A new block is built per invoke, so each press starts its own coroutine. invoke returns
        // Unit without waiting for that coroutine.
        ProgramSettingsClickAction block = new ProgramSettingsClickAction(button2, null);
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

}
