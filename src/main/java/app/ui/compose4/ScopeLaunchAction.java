/*
 * Callback that launches a coroutine in the captured scope, chosen by kind. Kind 0 treats target
 * as a DebugPanelViewState and runs OnBackClickCoroutine; any other value treats it as a
 * CycleSettingsViewState and runs CycleSettingsCollectCoroutine.
 */
package app.ui.compose4;

import dalnolor.cyclesettings.CycleSettingsCollectCoroutine;
import dalnolor.cyclesettings.CycleSettingsViewState;

import debugpanel.render.DebugPanelViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Cast on each invoke to the type that kind selects, so a target of a mismatched type throws
     * ClassCastException at that point.
     */
    public final Object target;

    public ScopeLaunchAction(int i, Object obj, CoroutineScope coroutineScope) {
        kind = i;
        scope = coroutineScope;
        target = obj;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DebugPanelViewState debugPanelViewState = (DebugPanelViewState) target;
                // Each invoke starts a new coroutine with the default start mode and no added
                // context; nothing waits for it or keeps its Job.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnBackClickCoroutine(debugPanelViewState));
                return Unit.INSTANCE;
            }

            default: {
                CycleSettingsViewState cycleSettingsViewState = (CycleSettingsViewState) target;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new CycleSettingsCollectCoroutine(cycleSettingsViewState).run(c));
                return Unit.INSTANCE;
            }
        }
    }
}
