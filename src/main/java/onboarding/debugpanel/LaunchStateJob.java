/*
 * Invoking this callback launches SkipSectionCoroutine on the captured scope for the captured
 * bottom-sheet state, then returns Unit at once. Repeated calls start overlapping coroutines.
 */
package onboarding.debugpanel;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchStateJob implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final ModalBottomSheetState $scaffoldState;

    public LaunchStateJob(ModalBottomSheetState scaffoldState, CoroutineScope coroutineScope) {
        this.$coroutineScope = coroutineScope;
        this.$scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$coroutineScope;
        // Unlike the other launchers here, this body's constructor takes only the state, with no
        // trailing null.
        SkipSectionCoroutine skipSectionCoroutine = new SkipSectionCoroutine(this.$scaffoldState);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, skipSectionCoroutine);
        return Unit.INSTANCE;
    }
}
