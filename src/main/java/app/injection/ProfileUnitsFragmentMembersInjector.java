/*
 * Serves two roles through one untyped binding. As a reducer for RulesClicked, it asks the
 * ChallengesSideEffects middleware to show a message from the global state. As an injector, it
 * sets a ProfileUnitsFragment's unitsViewModelFactory. The one-argument constructor suits reduce;
 * inject needs binding to hold an EditMealFactory, or its cast throws ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.units.ProfileUnitsFragment;

import app.calorie.editmeal.EditMealFactory;
import app.chat.factory.GlobalState;
import app.miberio.dsl.ReduceHandler;
import kotlin.coroutines.Continuation;
import challenges.ChallengesSideEffects;
import challenges.RulesClicked;
import dagger.android.AndroidInjector;

import kotlin.Unit;

public final class ProfileUnitsFragmentMembersInjector implements AndroidInjector, ReduceHandler {
  // Holds either a ChallengesSideEffects or an EditMealFactory, depending on the use.
  public Object binding;

  public ProfileUnitsFragmentMembersInjector(ChallengesSideEffects challengesSideEffects) {
    binding = challengesSideEffects;
  }

  @Override
  public Object reduce(Object obj, Object obj2, Continuation continuation) {
    ChallengesSideEffects challengesSideEffects = (ChallengesSideEffects) binding;

    // The casts of the action and the state check their types; the action is not otherwise read.
    RulesClicked action = (RulesClicked) obj;
    GlobalState globalState = (GlobalState) obj2;

    challengesSideEffects.getWelreRioMiddleware().showMessage(globalState.getPridaTroState());
    return Unit.INSTANCE;
  }

  @Override
  public void inject(Object obj) {
    ((ProfileUnitsFragment) obj).unitsViewModelFactory = (EditMealFactory) binding;
  }

  public ProfileUnitsFragmentMembersInjector() {}
}
