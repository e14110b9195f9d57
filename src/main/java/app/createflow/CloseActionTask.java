/*
 * Click handler that launches WorkoutsEffects.WorkoutsSecondEffect for the captured view state in
 * the captured coroutine scope; CreateFlowContent remembers it as the close action of the top bar.
 */
package app.createflow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class CloseActionTask implements Function0 {

    public final CalisthenicsFemaleStoriesViewState state;
    public final CoroutineScope scope;

    public CloseActionTask(CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = calisthenicsFemaleStoriesViewState;
    }

    @Override
    public final Object invoke() {
        CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState = this.state;
        CoroutineScope coroutineScope = this.scope;
        // launch with the default start returns at once, so invoke does not wait for the effect,
        // and each click starts its own coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutsEffects.WorkoutsSecondEffect(calisthenicsFemaleStoriesViewState, null));
        return Unit.INSTANCE;
    }
}
