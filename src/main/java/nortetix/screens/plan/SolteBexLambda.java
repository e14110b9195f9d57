package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource;

import app.ui.components3.VisibilityMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;
import nortetix.screens.StartButtonState;

import app.render.ContentColors;

import androidx.compose.ui.res.StringResources_androidKt;

import app.user.mapping.Avatar;
import kotlinx.coroutines.CoroutineScope;

/**
 * Top bar content for the completed plan. The bar type depends only on source: SECONDARY gets a
 * back-navigation bar, and every other source, including null, gets the regular bar with avatar
 * and two actions.
 */
public final class SolteBexLambda implements Function2 {
    public final SolteBexCallSource source;
    public final NorteTixViewState.CompletedState state;
    public final CoroutineScope scope;
    public final ContentColors navigator;

    public SolteBexLambda(SolteBexCallSource source,
                             NorteTixViewState.CompletedState state,
                             CoroutineScope scope,
                             ContentColors navigator) {
        this.source = source;
        this.state = state;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        
        if ((((Integer) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TopBarState topBarState;
            Object emptyValue = Composer.Companion.getEmpty();
            
            if (source == (Object) SolteBexCallSource.SECONDARY) {
                composer.startReplaceGroup(1064472568);
                String title = StringResources_androidKt.stringResource(state.nameResId, new Object[0], composer, 0);
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(state);
                Object launchAction = composer.rememberedValue();
                
                // The cached action is reused unless composer.J reports a change for scope or
                // state, or composer.H returns the empty sentinel. Only then is a new
                // LaunchPlanAction built and stored with composer.C.
                if (changed || launchAction == emptyValue) {
                    launchAction = new LaunchPlanAction(scope, state);
                    composer.updateRememberedValue(launchAction);
                }
                
                Function0 onBack = (Function0) launchAction;
                topBarState = new TopBarState.BackNavigation(title, onBack);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1064810933);
                String title = StringResources_androidKt.stringResource(state.nameResId, new Object[0], composer, 0);
                Avatar avatar = state.userAvatar;
                // instanceof is false for null, so a missing chat state gives false here.
                boolean hasAvailableCta = state.intercomChatViewState instanceof StartButtonState.Available;
                boolean changedLaunch = composer.changedInstance(scope) | composer.changedInstance(state);
                Object launchAction = composer.rememberedValue();
                
                // Same reuse rule as the back action: a new LaunchDetailAction is built only on a
                // scope or state change or when no value is stored yet.
                if (changedLaunch || launchAction == emptyValue) {
                    launchAction = new LaunchDetailAction(scope, state);
                    composer.updateRememberedValue(launchAction);
                }
                
                Function0 launchAction2 = (Function0) launchAction;
                boolean changedLaunch2 = composer.changedInstance(scope) | composer.changedInstance(state);
                Object launchAction3 = composer.rememberedValue();
                
                // The second action repeats its own scope and state check, so it is rebuilt under
                // the same conditions as the first.
                if (changedLaunch2 || launchAction3 == emptyValue) {
                    launchAction3 = new MultiActionLambda(0, scope, state);
                    composer.updateRememberedValue(launchAction3);
                }
                
                Function0 launchAction4 = (Function0) launchAction3;
                VisibilityMode.ScrollVisible visibilityMode = new VisibilityMode.ScrollVisible(navigator);
                topBarState = new TopBarState.RegularTopBar(title,
                        avatar, hasAvailableCta, launchAction2, launchAction4, visibilityMode);
                composer.endReplaceGroup();
            }
            
            NorteTixTopBarKt.TopBar(topBarState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
