package storyviewer;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close-button handler that TopBarContent remembers. Each invoke launches CloseClickedAction for
 * the captured view state.
 */
public final class LaunchCloseAction implements Function0 {
    public final LaunchScope $scope;
    public final TaiChiMaleStoriesViewState $viewModel;

    public LaunchCloseAction(final LaunchScope $scope, final TaiChiMaleStoriesViewState $viewModel) {
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch$default(this.$scope, null, null, new CloseClickedAction(this.$viewModel, null), 3);
        return Unit.a;
    }
}
