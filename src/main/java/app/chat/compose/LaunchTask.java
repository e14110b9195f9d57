/*
 * Callback that does one of three jobs chosen by kind, casting first and second to that job's
 * types on each invoke. Kind 0 wraps a Message in a MessageAction and passes it to a Function1.
 * Kind 1 launches a ConsentEffects.FourthActionEffect for a WithdrawRecoveryConsentViewState in a
 * CoroutineScope. Every other kind launches a ChartPageNextAction for a ScreenContent in a scope.
 * All three branches return Unit.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Message;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import restart.ConsentEffects;
import app.restart.ui.WithdrawRecoveryConsentViewState;

import app.dashboard.chart.ChartPageNextAction;
import app.sync.ScreenContent;

import messages.MessageAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LaunchTask(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        Object object = this.first;
        Object object2 = this.second;
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1)object;
                Message message = (Message)object2;
                MessageAction messageAction = new MessageAction(message);
                function1.invoke(messageAction);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope)object;
                WithdrawRecoveryConsentViewState withdrawRecoveryConsentViewState = (WithdrawRecoveryConsentViewState)object2;
                ConsentEffects.FourthActionEffect fourthActionEffect = new ConsentEffects.FourthActionEffect(withdrawRecoveryConsentViewState, null);
                // Launched with an empty context and the default start, so the effect uses the
                // scope's own context and is scheduled at once; the Job is dropped, so this
                // callback cannot cancel the effect.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fourthActionEffect);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope)object;
                ScreenContent screenContent = (ScreenContent)object2;
                ChartPageNextAction chartPageNextAction = new ChartPageNextAction(screenContent, null);
                // As in the consent branch, the launch is not awaited, so invoke returns before
                // ChartPageNextAction runs.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartPageNextAction);
                return Unit.INSTANCE;
            }
        }
    }
}
