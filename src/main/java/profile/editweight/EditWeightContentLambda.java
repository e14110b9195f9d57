/*
 * Root content lambda for the edit-weight fragment. It collects the view model's viewState as
 * Compose state and renders EditWeightScreen with the latest value.
 */
package profile.editweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditWeightContentLambda implements Function2 {
    public final EditWeightFragment fragment;

    public EditWeightContentLambda(EditWeightFragment editWeightFragment) {
        this.fragment = editWeightFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Rendering is skipped only when the low two bits of the mask equal 2 and the composer
        // reports skipping; for example, a mask of 6 gives 6 & 3 = 2.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The view model is fetched from the fragment's delegate during composition, and
            // collectAsState subscribes to viewState within this composition.
            EditWeightScreenKt.EditWeightScreen((EditWeightViewState) SnapshotStateKt.collectAsState(((EditWeightViewModel) this.fragment.viewModelDelegate.getValue()).viewState, composer, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
