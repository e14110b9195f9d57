/*
 * Renders ProfileHeightFragment's screen as a raw two-argument Compose function over the composer
 * and change flags; getViewModel() must return a ProfileHeightStore or the cast throws.
 */
package profileheight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.profile.screens.myprofile.height.ProfileHeightFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import profile.height.ProfileHeightScreenKt;
import profile.height.ProfileHeightStore;
import profile.height.ProfileHeightViewState;

/**
 * Root content for ProfileHeightFragment. It collects the store's state on each composition and
 * shows the height screen once the profile has loaded.
 */
public final class ProfileHeightContent implements Function2 {
    public final ProfileHeightFragment fragment;

    public ProfileHeightContent(ProfileHeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the flags mark these inputs as unchanged and the composer is
        // skipping, in which case skipToGroupEnd keeps the previous output.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            ProfileHeightViewState value = (ProfileHeightViewState)
                    SnapshotStateKt.collectAsState(((ProfileHeightStore) fragment.getViewModel()).getStateFlow(),
                                    null, composer, 0, 1)
                            .getValue();
            // Only the loaded state renders content
            if (value instanceof ProfileHeightViewState.Loaded) {
                // Each branch opens its own replace group, so switching between Loading and Loaded
                // replaces the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(115502484);
                ProfileHeightScreenKt.ProfileHeightScreen((ProfileHeightViewState.Loaded) value, composer, 0);
            } else {
                composer.startReplaceGroup(114540306);
            }
            // Closes whichever group the branch opened.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
