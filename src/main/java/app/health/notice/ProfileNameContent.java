/*
 * Wraps two composable bodies behind one Function2, so the Compose runtime can call either with a
 * Composer and a changed mask. The kind field is set by the constructor and fixed after that.
 * invoke switches on kind and casts target to match. Kind 0 replays gymDalbeFen with fixed flags.
 * Kind 1 draws NameScreen from the fragment's view model state and honours skipping.
 */
package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.profile.screens.myprofile.name.ProfileNameFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nameScreen.NameScreenKt;
import nameScreen.NameViewState;
import profilename.ProfileNameViewModel;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One lambda class with two uses, chosen by kind. 0 holds a Modifier for gymDalbeFen, and 1
 * holds a ProfileNameFragment for NameScreen. target must match kind, or the cast in invoke fails.
 */
public final class ProfileNameContent implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The changed argument is not stored; gymDalbeFen always receives RecomposeScopeImplKt.updateChangedFlags(7).
     */
    public ProfileNameContent(Modifier modifier, int changed) {
        this.kind = 0;
        this.target = modifier;
    }

    public ProfileNameContent(ProfileNameFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) composerObject;
                // The modifier is the only captured input, so every replay of kind 0 is the same
                // call with flags updateChangedFlags(7).
                GymDalbeFenKt.gymDalbeFen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                ProfileNameFragment fragment = (ProfileNameFragment) target;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The body is skipped only when the low two bits of changed are 2 and the composer
                // reports skipping. For example, changed 6 gives 6 & 3 = 2, so skipToGroupEnd runs
                // if skipping, while changed 0 always composes.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The view model's state is collected with collectAsState on each composition,
                    // and its current value is cast to NameViewState. Each new value therefore
                    // recomposes this body and passes the latest state into NameScreen.
                    NameScreenKt.NameScreen((NameViewState) SnapshotStateKt.collectAsState(((ProfileNameViewModel) fragment.viewModel.getValue()).state, null, composer, 0, 1).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
