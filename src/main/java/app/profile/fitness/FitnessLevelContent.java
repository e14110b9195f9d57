/*
 * Draws the fitness activity level screen from the fragment's view model state. On each
 * composition it collects the view model's state flow as Compose state. It renders
 * FitnessActivityLevelContent only when that state is Loaded and leaves an empty group otherwise.
 * When the change flags say nothing changed and the composer can skip, it skips straight to the
 * group end without reading any state.
 */
package app.profile.fitness;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.fitnesslevel.FitnessLevelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import activitylevel.FitnessActivityLevelContentKt;
import activitylevel.FitnessActivityLevelState;

import androidx.compose.runtime.SnapshotStateKt;

public final class FitnessLevelContent implements Function2 {
    public final FitnessLevelFragment fragment;


    public FitnessLevelContent(FitnessLevelFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when the low two bits equal 2 and the composer is skipping. For
        // example, changed 2 with skipping skips, while changed 3, or changed 2 when not skipping,
        // composes.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            FitnessActivityLevelState value =
                    SnapshotStateKt.collectAsState(
                            fragment.viewModel.getValue().getStateFlow(),
                                    null, composer, 0, 1)
                            .getValue();
            // Only the loaded state renders content
            if (value instanceof FitnessActivityLevelState.Loaded) {
                // The two branches open replace groups with different keys, so Compose can tell
                // which one was emitted last time. The endReplaceGroup below closes whichever
                // group was opened.
                composer.startReplaceGroup(115502483);
                FitnessActivityLevelContentKt.FitnessActivityLevelContent(((FitnessActivityLevelState.Loaded) value),
                        composer, 8);
            } else {
                composer.startReplaceGroup(114540305);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
