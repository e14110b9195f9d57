/*
 * Callback whose behaviour is chosen by the $kind constructor argument. A kind of 0 launches a
 * PreviewStateAction for a PreviewState. Any other value launches a ProgressEffect for a
 * CalisthenicsFemaleStoriesViewState. In both cases the launch uses the captured scope and invoke
 * does not wait.
 */
package app.caltatix;

import app.createflow.CalisthenicsFemaleStoriesViewState;
import app.createflow.ProgressEffect;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedAction implements Function0 {
    public final int $kind;
    public final CoroutineScope $scope;
    public final Object $state;

    /**
     * The caller must pass an obj whose type matches kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public LaunchedAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.$kind = i;
        this.$scope = coroutineScope;
        this.$state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    PreviewState state = (PreviewState) this.$state;
                    PreviewStateAction action = new PreviewStateAction(state, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 lands here, so values such as 1 or 5 behave the same.
            default:
                {
                    CalisthenicsFemaleStoriesViewState viewState = (CalisthenicsFemaleStoriesViewState) this.$state;
                    ProgressEffect effect = new ProgressEffect(viewState, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
        }
    }
}
