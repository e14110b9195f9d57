/*
 * Composable lambda that draws the calendar Toolbar from live state. On each run it reads the
 * current mode from the MutableState and works out whether the view state is Content. It then
 * builds or reuses three remembered click handlers: a CalendarActionSwitch, an ExitEditModeAction
 * and a LaunchActionFunction. These go to Toolbar so that its handlers are only replaced when
 * their captured objects change.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import dalnolor.cycleediting.CycleEditingController;
import nortetix.screens.plan.CalendarActionSwitch;
import fastlogin.checkinbox.LaunchActionFunction;

public final class CalendarViewContent implements Function2 {
    public final QuameVexViewState callbacks;
    public final CoroutineScope scope;
    public final CycleEditingController modeState;
    public final MutableState viewState;

    public CalendarViewContent(CycleEditingController cycleEditingController, QuameVexViewState quameVexViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.callbacks = quameVexViewState;
        this.scope = coroutineScope;
        this.viewState = mutableState;
        this.modeState = cycleEditingController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Runs the body unless the low two flag bits equal 2 and the composer is skipping. Flags 6
        // give 6 & 3 = 2, so the body is skipped if skipping is allowed; flags 1 give 1, so the
        // body always runs.
        if (((changedFlags & 3) != 2 || !composer.getSkipping())) {
            MutableState mutableState = this.viewState;
            // Reading the mode inside composition subscribes this lambda to it, so a later mode
            // change makes it recompose with the new value.
            QuameVexMode quameVexMode = (QuameVexMode) mutableState.getValue();
            QuameVexViewState quameVexViewState = this.callbacks;
            boolean hasContent = quameVexViewState instanceof QuameVexViewState.Content;
            CoroutineScope coroutineScope = this.scope;
            // The two changedInstance calls are joined with a bitwise OR so both always run. Each
            // one records its argument in the composer, and short-circuiting would leave one
            // unrecorded.
            boolean actionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(quameVexViewState);
            Object action = composer.rememberedValue();
            Object emptyComposerValue = Composer.Companion.getEmpty();
            // Each rememberedValue call reads the next remembered slot. These three blocks must
            // keep their order and always run, or the handlers would be read back from the wrong
            // slots.
            if (actionChanged || action == emptyComposerValue) {
                action = new CalendarActionSwitch(3, quameVexViewState, coroutineScope);
                composer.updateRememberedValue(action);
            }
            Function0 function0 = (Function0) action;
            boolean modeChanged = composer.changed(mutableState);
            CycleEditingController cycleEditingController = this.modeState;
            // The exit handler is keyed on the MutableState and the controller, not on the
            // coroutine scope or the view state, because those are all it captures.
            boolean exitChanged = modeChanged | composer.changedInstance(cycleEditingController);
            Object exitAction = composer.rememberedValue();
            if (exitChanged || exitAction == emptyComposerValue) {
                exitAction = new ExitEditModeAction(cycleEditingController, mutableState);
                composer.updateRememberedValue(exitAction);
            }
            Function0 function02 = (Function0) exitAction;
            boolean launchChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(quameVexViewState);
            Object launchAction = composer.rememberedValue();
            if (launchChanged || launchAction == emptyComposerValue) {
                launchAction = new LaunchActionFunction(1, quameVexViewState, coroutineScope);
                composer.updateRememberedValue(launchAction);
            }
            // ExitEditModeAction sits in the fourth position, where CalendarContent passes
            // onPrevClick. Toolbar gets a null modifier and flags of 0.
            QuameVexScreenKt.Toolbar(quameVexMode, hasContent, function0, function02, (Function0) launchAction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
