/*
 * Recomposes WorkerIntervalSnackbar as a restart lambda, using the captured view state, UiEffect
 * and changed mask.
 */
package debugpanel.workerinterval2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import redux.UiEffect;

public final class SimpleContentLambda implements Function2 {
    public final WorkerIntervalViewState state;
    public final UiEffect contentLambda;
    public final int $changed;

    public SimpleContentLambda(WorkerIntervalViewState workerIntervalViewState, UiEffect contentLambda, int i) {
        this.state = workerIntervalViewState;
        this.contentLambda = contentLambda;
        this.$changed = i;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set to force recomposition and updateChangedFlags rewrites the captured mask;
        // the changed argument passed to invoke is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        WorkerIntervalScreenKt.WorkerIntervalSnackbar(state, contentLambda, composer, changed);
        return Unit.INSTANCE;
    }
}
