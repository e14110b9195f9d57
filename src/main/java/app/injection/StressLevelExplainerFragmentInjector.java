/*
 * One object plays two roles over viewModelProvider. inject casts it to a javax.inject.Provider
 * for the stress explainer fragment; handle casts it to StressSideEffects and, for an AppState,
 * asks that object's DataSyncInteractor to sync the profile, both settings values and the current
 * device state as a suspending call.
 */
package app.injection;

import appstate.AppState;
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer.StressLevelExplainerFragment;
import dagger.android.AndroidInjector;
import app.miberio.dsl.StateHandler;
import interactor.DataSyncInteractor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import settings.SettingsState;
import kotlin.coroutines.Continuation;
import stresseffects.StressSideEffects;
import stress.dashboard.ui.StressLevelExplainerViewStateStore;
import userprofile.UserProfile;

public final class StressLevelExplainerFragmentInjector implements
    AndroidInjector<StressLevelExplainerFragment>, StateHandler {
    public Object viewModelProvider;

    public StressLevelExplainerFragmentInjector() {
    }

    @Override
    public void inject(final StressLevelExplainerFragment stressLevelExplainerFragment) {
        stressLevelExplainerFragment.viewModelProvider = (javax.inject.Provider) this.viewModelProvider;
    }

    @Override
    public Object handle(final Object o, Continuation continuation) {
        AppState state = (AppState) o;
        DataSyncInteractor interactor = ((StressSideEffects) this.viewModelProvider).interactor;
        UserProfile profile = state.profile;
        SettingsState settings = state.settings;
        Object result = interactor.sync(profile, settings.primary, settings.secondary, state.deviceState.current, continuation);
        // If sync suspended, the suspension marker is returned so the coroutine can resume later;
        // otherwise the sync result is dropped and Unit returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
