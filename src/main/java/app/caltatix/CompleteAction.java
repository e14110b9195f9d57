/*
 * Click callback that, each time it is invoked, launches a WarmUpStartAction for the captured
 * SoundSettingsProps on the captured coroutine scope and returns Unit at once without waiting.
 * Because it passes EmptyCoroutineContext, the coroutine runs only with the scope's own context.
 */
package app.caltatix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
