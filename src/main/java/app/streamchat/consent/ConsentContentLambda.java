/*
 * One class serving two composable bodies, chosen by which constructor ran: the fragment
 * constructor sets type 0 and the Loading constructor sets type 1. Type 0 collects the consent
 * store's state flow from the fragment and renders StreamChatConsentScreen with it; any other type
 * renders LoadingContent for the captured Loading state. The single captured field holds whichever
 * object the chosen constructor took, so the cast in each branch matches its type.
 */
package app.streamchat.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import app.mealplan.ui.RecommendedMealPlansScreenKt;
import app.mealplan.ui.RecommendedMealPlansViewState;

import com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide.StreamChatConsentFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentContentLambda implements Function2 {
    public final Object captured;
    public final int type;

    public ConsentContentLambda(StreamChatConsentFragment streamChatConsentFragment) {
        this.type = 0;
        this.captured = streamChatConsentFragment;
    }

    public ConsentContentLambda(RecommendedMealPlansViewState.Loading loading, int i) {
        this.type = 1;
        this.captured = loading;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                StreamChatConsentFragment streamChatConsentFragment = (StreamChatConsentFragment) this.captured;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs the screen unless the low flag bits equal 2 and the composer permits
                // skipping, in which case the previous group is kept.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    StreamChatConsentScreenKt.StreamChatConsentScreen((StreamChatConsentViewState) SnapshotStateKt.collectAsState(((ConsentStore) streamChatConsentFragment.viewModel.getValue()).stateFlow, composer, 0).getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RecommendedMealPlansViewState.Loading loading = (RecommendedMealPlansViewState.Loading) this.captured;
                ((Number) obj2).intValue();
                // Unlike the type 0 branch, this one does no skip check and always calls
                // LoadingContent with updateChangedFlags(1).
                RecommendedMealPlansScreenKt.LoadingContent(loading, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
