/*
 * Zero-argument callback that, on each call, launches a coroutine on the stored CoroutineScope
 * whose body depends on kind. 0 works on a WithdrawViewState and 1 on a
 * PreviewDetailsViewState.Loaded. Any other value works on a ScaleConnectionErrorViewState. target
 * is cast only inside invoke, so a wrong kind and target pair surfaces there as
 * ClassCastException.
 */
package app.compose.screens;

import app.scale.connecterror.BackClickedEffect;
import app.scale.connecterror.ScaleConnectionErrorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mealplan.preview.MealPlanPreviewLoadedRetryContinuation;
import mealplan.preview.PreviewDetailsViewState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedRouteFunction implements Function0 {
    /**
     * Values beyond 0 and 1 all select the scale connection error branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public LaunchedRouteFunction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WithdrawViewState withdrawViewState = (WithdrawViewState) this.target;
                // Each invoke builds a new block capturing the target and passes it to launch
                // on the stored scope. The result is always Unit.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthScaleViewStateMapper(withdrawViewState, null));
                return Unit.INSTANCE;
            case 1:
                PreviewDetailsViewState.Loaded loaded = (PreviewDetailsViewState.Loaded) this.target;
                // Repeated calls launch separate coroutines; nothing here prevents two from
                // running at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanPreviewLoadedRetryContinuation(loaded, null));
                return Unit.INSTANCE;
            default:
                ScaleConnectionErrorViewState errorViewState = (ScaleConnectionErrorViewState) this.target;
                // The Job is discarded, so this coroutine lives until it finishes or the scope is
                // cancelled.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickedEffect(errorViewState, null));
                return Unit.INSTANCE;
        }
    }
}
