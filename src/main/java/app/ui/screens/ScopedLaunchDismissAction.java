package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invocation creates a new WithdrawClickEffect for viewState and makes a separate launch call
 * in scope.
 */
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
        CoroutineLauncher.launch( this.scope, null, null, new WithdrawStreamChatConsentScreenKt.WithdrawClickEffect( this.viewState, null ), 3 );
        return Unit.INSTANCE;
    }

}
