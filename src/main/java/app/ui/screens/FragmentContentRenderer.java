package app.ui.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;
import kotlin.Lazy;
import app.personaldata.ui2.PostnatalConsentContent;

import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.withdraw.WithdrawStreamChatConsentFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToCoachInfoFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToCoachInfoViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coachinfo.CoachProfileComposables;
import coachinfo.ViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The type of payload depends on kind. Kind 0 holds a WithdrawStreamChatConsentFragment, kind 1
 * holds a List, and any other kind holds a TelneToCoachInfoFragment.
 */
public final class FragmentContentRenderer implements Function2
{
    public final Object payload ;
    public final int kind;

    // This constructor always selects the postnatal section, whatever the flags are.
    public FragmentContentRenderer( int flags, List list )
    {
        this.kind = 1;
        this.payload = list;
    }

    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        // kind 0: withdraw consent screen, kind 1: postnatal section, otherwise: premium pack coach info
        switch( kind )
        {
            case 0:
            {
                // The cast throws ClassCastException if a kind 0 renderer was built with a
                // different fragment type.
                final WithdrawStreamChatConsentFragment fragment = ( WithdrawStreamChatConsentFragment ) payload;
                final Composer composer = ( Composer ) p1;
                final int changed = ( ( Integer ) p2 ).intValue();
                // The second argument is false only when changed & 0x3 equals 2; for example,
                // changed 2 or 6 gives false and changed 3 gives true.
                if( ((( changed & 0x3 ) != 2) || !composer.getSkipping()) )
                {
                    final WithdrawStreamChatConsentViewState withdrawStreamChatConsentViewState = ( WithdrawStreamChatConsentViewState ) SnapshotStateKt.collectAsState( ( ( WithdrawStreamChatConsentViewModel ) ( ( Lazy ) fragment.lazyViewModel ).getValue() ).stateFlow, composer, 0 ).getValue();
                    WithdrawStreamChatConsentScreenKt.WithdrawStreamChatConsentScreen( withdrawStreamChatConsentViewState, composer, 8 );
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                final List list = ( List ) payload;
                final Composer composer = ( Composer ) p1;
                ( (Integer) p2 ).getClass();
                PostnatalConsentContent.PostnatalSection( list, composer, RecomposeScopeImplKt.updateChangedFlags( 1 ) );
                return Unit.INSTANCE;
            }
            default:
            {
                // The default branch covers every kind except 0 and 1, including 2 or -1, so the
                // payload must be a TelneToCoachInfoFragment.
                final TelneToCoachInfoFragment telneToCoachInfoFragment = ( TelneToCoachInfoFragment ) payload;
                final Composer composer = ( Composer ) p1;
                final int changed = ( ( Integer ) p2 ).intValue();
                if( ((( changed & 0x3 ) != 2) || !composer.getSkipping()) )
                {
                    final ViewState viewState2 = ( ViewState ) SnapshotStateKt.collectAsState( ( ( TelneToCoachInfoViewModel ) telneToCoachInfoFragment.viewModel.getValue() ).stateFlow, composer, 0 ).getValue();

                    // viewModel.getValue() is read a second time here for uiEffectsFlow, so both
                    // casts to TelneToCoachInfoViewModel must hold.
                    CoachProfileComposables.CoachChangeSheet( viewState2, ( ( TelneToCoachInfoViewModel ) telneToCoachInfoFragment.viewModel.getValue() ).uiEffectsFlow, composer, 0 );
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind selects the branch in invoke; any value other than 0 or 1 renders the coach change
     * sheet.
     */
    public FragmentContentRenderer( ComposeFragment fragment, int kind )
    {
        this.kind = kind;
        this.payload = fragment;
    }
}
