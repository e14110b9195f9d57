package app.compose.screens;

import app.scale.connecterror.BackClickedEffect;
import app.scale.connecterror.ScaleConnectionErrorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mealplan.preview.MealPlanPreviewLoadedRetryContinuation;
import mealplan.preview.PreviewDetailsViewState;

import ng2.m0_2;

/**
 * The kind selects the target type: 0 is WithdrawViewState, 1 PreviewDetailsViewState.Loaded, and
 * any other value ScaleConnectionErrorViewState. A mismatched target throws ClassCastException.
 */
public final class LaunchedRouteFunction implements Function0 {
    public final int kind;
    public final m0_2 scope;
    public final Object target;

    public LaunchedRouteFunction(int i, Object obj, m0_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WithdrawViewState withdrawViewState = (WithdrawViewState) this.target;
                // Each invoke builds a new block capturing the target and passes it to ng2.g_2.c
                // on the stored scope. The result is always Unit.
                ng2.g_2.c(this.scope, null, null, new AuthScaleViewStateMapper(withdrawViewState, null), 3);
                return Unit.INSTANCE;
            case 1:
                PreviewDetailsViewState.Loaded loaded = (PreviewDetailsViewState.Loaded) this.target;
                ng2.g_2.c(this.scope, null, null, new MealPlanPreviewLoadedRetryContinuation(loaded, null), 3);
                return Unit.INSTANCE;
            default:
                ScaleConnectionErrorViewState errorViewState = (ScaleConnectionErrorViewState) this.target;
                ng2.g_2.c(this.scope, null, null, new BackClickedEffect(errorViewState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
