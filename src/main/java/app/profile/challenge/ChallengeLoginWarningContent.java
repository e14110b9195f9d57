/*
 * Compose content lambda for the login-warning bottom sheet: on each composition it collects the
 * state flow of the fragment's store as Compose state and renders the warning screen with the
 * current view state. The fragment is kept so that its view model is read through
 * viewModel.getValue() at composition time, not at construction.
 */
package app.profile.challenge;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningBottomSheetFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningStore;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeLoginWarningContent implements Function2 {
    public final ChallengeLoginWarningBottomSheetFragment fragment;

    public ChallengeLoginWarningContent(ChallengeLoginWarningBottomSheetFragment challengeLoginWarningBottomSheetFragment) {
        this.fragment = challengeLoginWarningBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;

        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; e.g. flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group
        // end.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            ChallengeLoginWarningScreenKt.ChallengeLoginWarningScreen((ChallengeLoginWarningViewState) SnapshotStateKt.collectAsState(((ChallengeLoginWarningStore) fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
