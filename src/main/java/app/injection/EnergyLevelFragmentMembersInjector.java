/*
 * Uses one energyDispatcher field for two roles. handle casts it to MonitoringSideEffects and
 * emits, on its sideEffects, a FeatureAccessState built from the new GlobalState, while inject
 * casts it to EnergyLevelViewModelFactory and sets an EnergyLevelFragment's factory.
 */
package app.injection;

import app.chat.factory.GlobalState;
import com.jalvivo.obvibex.onboarding.screens.energylevel.EnergyLevelFragment;
import dagger.android.AndroidInjector;
import app.energylevel.EnergyLevelViewModelFactory;
import app.factories6.FeatureAccessState;
import app.factories6.FeatureAccessStateFactory;
import kotlin.Unit;
import monitoring.MonitoringSideEffects;
import app.miberio.dsl.ConditionalEffectHandler;
import kotlin.coroutines.Continuation;

public final class EnergyLevelFragmentMembersInjector implements AndroidInjector,
    ConditionalEffectHandler {
  public Object energyDispatcher;

  @Override
  public Object handle(Object oldState, Object newState, Continuation dispatcher) {
    FeatureAccessState featureAccessState = (FeatureAccessState) oldState;
    GlobalState globalState = (GlobalState) newState;
    ((MonitoringSideEffects) energyDispatcher).sideEffects
        .tryEmit(FeatureAccessStateFactory.create(globalState));
    // handle returns Unit whatever tryEmit reported, so it never signals suspension to its caller.
    return Unit.INSTANCE;
  }

  @Override
  public void inject(Object energyLevelFragment) {
    ((EnergyLevelFragment) energyLevelFragment).factory = (EnergyLevelViewModelFactory) energyDispatcher;
  }
}
