/*
 * Builds the top bar state for the plan screen and renders it through TopBar. A SECONDARY call
 * source gives a back-navigation bar titled from the state's name resource. Any other source gives
 * a regular bar carrying the name, the user's avatar, whether an intercom chat button is
 * available, two click callbacks and a never-visible mode. Each callback is remembered in the
 * composition and rebuilt only when the scope or state instance changes, so recompositions reuse
 * the same callback objects.
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;
import nortetix.screens.StartButtonState;

import androidx.compose.ui.res.StringResources_androidKt;

import app.user.mapping.Avatar;

import app.ui.components3.VisibilityMode;

public final class PlanSourceLambda implements Function2 {

    public final SolteBexCallSource source;
    public final NorteTixViewState.LoadedState state;
    public final CoroutineScope scope;

    public PlanSourceLambda(SolteBexCallSource src, NorteTixViewState.LoadedState state, CoroutineScope scope) {
        this.source = src;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changedFlags = (Integer) second;
        // Rendering is skipped only when the low two changed bits are 2 and the composer reports
        // it may skip.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            TopBarState topBarState;
            if (this.source == SolteBexCallSource.SECONDARY) {
                // Each branch has its own replace group with a distinct key, so remembered
                // callbacks from one branch are not reused by the other when the source changes.
                composer.startReplaceGroup(-1541827843);
                String name = StringResources_androidKt.stringResource(this.state.nameResId, new Object[0], composer, 0);
                boolean scopeChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.state);
                Object it = composer.rememberedValue();
                // A new LaunchDataLoadAction is stored when either captured object changed or the
                // slot is still empty; otherwise the earlier callback is reused.
                if (scopeChanged || it == empty) {
                    it = new LaunchDataLoadAction(this.scope, this.state);
                    composer.updateRememberedValue(it);
                }
                topBarState = new TopBarState.BackNavigation(name, (Function0) it);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1541489943);
                String name2 = StringResources_androidKt.stringResource(this.state.nameResId, new Object[0], composer, 0);
                Avatar avatar = this.state.userAvatar;
                boolean hasIntercom = this.state.intercomChatViewState instanceof StartButtonState.Available;
                boolean scopeChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.state);
                Object it = composer.rememberedValue();
                if (scopeChanged || it == empty) {
                    it = new LaunchRefreshAction(this.scope, this.state);
                    composer.updateRememberedValue(it);
                }
                Function0 onGiftClick = (Function0) it;
                // This second remember reads the next slot in order, so the refresh and sync
                // remember blocks must stay in this sequence.
                scopeChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.state);
                it = composer.rememberedValue();
                if (scopeChanged || it == empty) {
                    it = new LaunchSyncAction(this.scope, this.state);
                    composer.updateRememberedValue(it);
                }
                topBarState = new TopBarState.RegularTopBar(name2, avatar, hasIntercom, onGiftClick, (Function0) it, VisibilityMode.NeverVisible.INSTANCE);
                composer.endReplaceGroup();
            }
            NorteTixTopBarKt.TopBar(topBarState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
