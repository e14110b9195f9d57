/*
 * Restart lambda that recomposes WithdrawStreamChatConsentScreen for the captured view state, with
 * flags from updateChangedFlags(9).
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2
{
    public final WithdrawStreamChatConsentViewState state;

    /**
     * The flags argument is not stored; invoke uses the constant 9 whatever value is passed here.
     */
    public ContentRecomposer( WithdrawStreamChatConsentViewState viewState, int flags )
    {
        this.state = viewState;
    }
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        final Composer composer = ( Composer ) p1;
        ( (Integer) p2 ).getClass();
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( 9 );
        WithdrawStreamChatConsentScreenKt.WithdrawStreamChatConsentScreen( this.state, composer, updatedFlags );
        return Unit.INSTANCE;
    }
}
