/*
 * Handles a toggle change by launching a ProgramSettingsWidgetAction for the stored toggle item in
 * the stored coroutine scope, then returns immediately.
 */
package app.nortetix.calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem.Toggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedBooleanCallback implements Function1 {

    public final CoroutineScope scope;
    public final Toggle toggle;

    public ScopedBooleanCallback(CoroutineScope coroutineScope, Toggle toggle) {
        this.scope = coroutineScope;
        this.toggle = toggle;
    }

    /**
     * The argument must be a non-null Boolean, since it is cast and getClass is called on it. The
     * launched action is built from the toggle item alone.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        CoroutineScope coroutineScope = this.scope;
        Toggle toggleItem = this.toggle;
        ProgramSettingsWidgetAction block = new ProgramSettingsWidgetAction(toggleItem, null);
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

}
