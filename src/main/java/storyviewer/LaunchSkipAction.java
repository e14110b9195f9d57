/*
 * Click handler that, on each call, launches a BackOrCloseAction coroutine for the captured view
 * state in the captured scope, returning Unit immediately.
 */
package storyviewer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchSkipAction implements Function0 {
    public final CoroutineScope $scope;
    public final TaiChiMaleStoriesViewState $viewModel;

    public LaunchSkipAction(final CoroutineScope $scope, final TaiChiMaleStoriesViewState $viewModel) {
        this.$viewModel = $viewModel;
        this.$scope = $scope;
    }

    @Override
    public final Object invoke() {
        // Nothing here tracks earlier launches, so each call starts its own coroutine.
        BuildersKt.launch$default(this.$scope, null, null, new BackOrCloseAction(this.$viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
