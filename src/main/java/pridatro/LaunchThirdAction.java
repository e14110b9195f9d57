/*
 * Each click builds a new SaveProfileGroupSuspend, so repeated clicks give separate coroutines,
 * none of which this class tracks. The text, view model, ModalBottomSheetState and both
 * MutableState objects are kept exactly as passed in and reach the suspend block unchanged.
 */
package pridatro;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler that hands the captured values to SaveProfileGroupSuspend through
 * BuildersKt.launch and does no saving itself.
 */
public final class LaunchThirdAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final String text;
    public final PridaTroViewModel model;
    public final ModalBottomSheetState hostState;
    public final MutableState first;
    public final MutableState second;

    public LaunchThirdAction(CoroutineScope scope, String text, PridaTroViewModel model, ModalBottomSheetState hostState, MutableState first, MutableState second) {
        this.scope = scope;
        this.text = text;
        this.model = model;
        this.hostState = hostState;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        // With EmptyCoroutineContext the scope's own context and dispatcher apply, and
        // CoroutineStart.DEFAULT schedules the block there; the Job is dropped, so only the
        // scope's cancellation can stop this save.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PridaTroScreenKt.SaveProfileGroupSuspend(this.text, this.model, this.hostState, this.first, this.second, null));
        return Unit.INSTANCE;
    }
}
