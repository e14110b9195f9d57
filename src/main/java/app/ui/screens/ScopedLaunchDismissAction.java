/*
 * Click action that launches a WithdrawClickEffect for the held view state in the held
 * CoroutineScope, with an empty context and default start.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLaunchDismissAction implements Function0
{

    public final CoroutineScope scope ;

    public final WithdrawStreamChatConsentViewState viewState ;

    public ScopedLaunchDismissAction( CoroutineScope scope, WithdrawStreamChatConsentViewState viewState )
    {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final  Object invoke()
    {
        // launch returns immediately and the Job is discarded, so each invoke starts an
        // independent coroutine; two clicks start two effects.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WithdrawStreamChatConsentScreenKt.WithdrawClickEffect( this.viewState, null ));
        return Unit.INSTANCE;
    }

}
