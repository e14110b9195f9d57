package app.caltatix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that builds a new WarmUpStartAction from $viewModel on each invoke and passes it
 * with $scope.
 */
public final class CompleteAction implements Function0 {
    public final CoroutineScope $scope;
    public final SoundSettingsProps $viewModel;

    public CompleteAction(CoroutineScope coroutineScope, SoundSettingsProps soundSettingsProps) {
        this.$scope = coroutineScope;
        this.$viewModel = soundSettingsProps;
    }

    @Override
    public final Object invoke() {
        WarmUpStartAction action = new WarmUpStartAction(this.$viewModel, null);
        ng2.g_2.c(this.$scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
