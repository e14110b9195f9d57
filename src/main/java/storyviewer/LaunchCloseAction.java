/*
 * Click handler that, on each call, launches a new CloseClickedAction coroutine for the captured
 * view state in the captured scope, and returns Unit without waiting for it.
 */
package storyviewer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCloseAction implements Function0 {
    public final CoroutineScope $scope;
    public final TaiChiMaleStoriesViewState $viewModel;

    public LaunchCloseAction(final CoroutineScope $scope, final TaiChiMaleStoriesViewState $viewModel) {
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch$default(this.$scope, null, null, new CloseClickedAction(this.$viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
