/*
 * Holds one component object that is used two ways. reduce treats it as ChallengesSideEffects and
 * updates a loading flag from a ScreenViewed action. inject casts it to
 * ProstheticsTypeViewModelFactory and stores it in the fragment's viewModelFactory.
 */
package app.injection;

import app.chat.factory.GlobalState;
import challenges.ChallengesSideEffects;
import challenges.ScreenViewed;
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype.ProfileProstheticsTypeFragment;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import profile.prosthetics.ProstheticsTypeViewModelFactory;
import kotlin.coroutines.Continuation;
import app.miberio.dsl.ReduceHandler;

public final class ProfileProstheticsTypeFragmentInjector implements AndroidInjector, ReduceHandler {
  public Object component;

  public ProfileProstheticsTypeFragmentInjector(ChallengesSideEffects component) {
    this.component = component;
  }

  @Override
  public Object reduce(Object rawAction, Object rawState,
      Continuation continuation) {
    ScreenViewed action = (ScreenViewed) rawAction;
    GlobalState state = (GlobalState) rawState;
    ((ChallengesSideEffects) this.component).getWelreRioMiddleware().setLoading(action.isFinished());
    return Unit.INSTANCE;
  }

  @Override
  public void inject(Object o) {
    ((ProfileProstheticsTypeFragment) o).viewModelFactory = (ProstheticsTypeViewModelFactory) this.component;
  }

  /**
   * This constructor leaves component null, so component must be assigned first. Otherwise reduce
   * throws NullPointerException, and inject stores null in the fragment.
   */
  public ProfileProstheticsTypeFragmentInjector() {}
}
