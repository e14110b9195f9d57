/*
 * Acts as a reducer that pauses a debug middleware and as the member injector for
 * ProfileNameFragment, both driven by the one value field. reduce casts value to
 * ChallengesSideEffects and inject casts it to ProfileNameStoreFactory. A value of the wrong type
 * throws ClassCastException in the matching call.
 */
package app.injection;

import challenges.ChallengesSideEffects;
import com.jalvivo.obvibex.profile.screens.myprofile.name.ProfileNameFragment;
import dagger.android.AndroidInjector;
import app.miberio.dsl.ReduceHandler;
import kotlin.Unit;
import app.profilename.ProfileNameStoreFactory;
import kotlin.coroutines.Continuation;

final public class ProfileNameFragmentMembersInjector implements AndroidInjector, ReduceHandler {
    public Object value;

    public ProfileNameFragmentMembersInjector(ChallengesSideEffects challengesSideEffects) {
        super();
        // The side effects object is stored as Object, so it serves reduce. inject would need a
        // ProfileNameStoreFactory instead.
        this.value = challengesSideEffects;
    }

    @Override
    public Object reduce(Object action, Object state, Continuation completion) {
        // Ignores action and state, only pauses welreRioDebugMiddleware, and always returns
        // Unit.
        ChallengesSideEffects challengesSideEffects = (ChallengesSideEffects) value;
        challengesSideEffects.getWelreRioDebugMiddleware().pause();

        return Unit.INSTANCE;
    }

    @Override
    public final void inject(final Object instance) {
        final ProfileNameFragment fragment = (ProfileNameFragment) instance;

        // A null value sets viewModelFactory to null rather than throwing.
        fragment.viewModelFactory = (ProfileNameStoreFactory) value;
    }

    /**
     * Leaves value null, so reduce throws NullPointerException until value is assigned.
     */
    public ProfileNameFragmentMembersInjector() {

    }
}
