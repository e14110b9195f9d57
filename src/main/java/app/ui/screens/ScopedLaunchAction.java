/*
 * Click action that starts a BackClickEffect for the held view state as a coroutine in the held
 * scope, with an empty context and default start. It returns Unit without waiting for the effect.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLaunchAction implements Function0
{
    public final CoroutineScope scope ;

    public final WithdrawStreamChatConsentViewState viewState ;

    public ScopedLaunchAction( CoroutineScope scope, WithdrawStreamChatConsentViewState viewState )
    {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke()
    {
        final WithdrawStreamChatConsentScreenKt.BackClickEffect effect = new WithdrawStreamChatConsentScreenKt.BackClickEffect( viewState, null );
        // The Job from launch is dropped, so the effect can only be cancelled through the scope.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
