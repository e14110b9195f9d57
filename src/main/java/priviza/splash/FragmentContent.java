package priviza.splash;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info.TrainingRecommendationInfoFragment;

import app.training.recommendation.TrainingRecommendationInfoScreenKt;
import app.training.recommendation.TrainingRecommendationInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Root content of a fragment, in its compiled form. Index 2 (the index ViewModelCreator gives the
 * training recommendation info fragment) draws the info screen over the fragment's view model
 * state; it is the only index a fragment passes.
 */
public final class FragmentContent implements Function2 {
    public final Fragment fragment;
    public final int index;

    public FragmentContent(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TrainingRecommendationInfoViewModel viewModel = (TrainingRecommendationInfoViewModel) ((TrainingRecommendationInfoFragment) this.fragment).getViewModel();
        TrainingRecommendationInfoScreenKt.TrainingRecommendationInfoScreen(viewModel.getViewState(), composer, 0);
        return Unit.INSTANCE;
    }
}
