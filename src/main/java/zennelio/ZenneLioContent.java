/*
 * Top-level Compose content for the steps data point screen, collecting the view model's state
 * flow and passing each emitted view state to ZenneLioDataPointScreen.
 */
package zennelio;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class ZenneLioContent implements Function2 {
    public final ZenneLioDataPointViewModel viewModel;

    public ZenneLioContent(ZenneLioDataPointViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Composition is skipped only when the two low changed bits equal 2 and the composer
        // allows it; then skipToGroupEnd leaves the existing output as it is.
        if((changed & 3) != 2 || !composer.getSkipping()) {
            // collectAsState runs with the empty coroutine context, so it collects in the
            // composition's own context, and each new state triggers recomposition of the screen.
            ZenneLioDataPointScreenKt.ZenneLioDataPointScreen(((ZenneLioDataPointViewState)SnapshotStateKt.collectAsState(this.viewModel.getStateFlow(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue()), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
