/*
 * Launches an EditScreenSetFalseEffect with the loaded state and the shared flag in the captured
 * scope, once per invocation. The call returns Unit immediately, and the flag is left to the
 * effect rather than changed here.
 */
package app.pelvalor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction3 implements Function0 {
    public final CoroutineScope scope;
    public final EditState.Loaded state;
    public final MutableState flag;

    public LaunchAction3(CoroutineScope coroutineScope, EditState.Loaded loaded, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = loaded;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        EditState.Loaded state = this.state;
        MutableState flag$delegate = this.flag;
        // Each call starts an independent coroutine, so two quick invocations run the effect twice
        // under the scope's lifetime.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenSetFalseEffect(state, flag$delegate, null));
        return Unit.INSTANCE;
    }
}
