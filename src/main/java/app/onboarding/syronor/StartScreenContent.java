/*
 * Composable body for SyroNorStartFragment. When it has to compose, it collects the view model's
 * state flow as Compose state, reads showAnimation from the navigation arguments and passes both
 * to SyroNorStartScreen; otherwise it tells the composer to skip the group and keep its previous
 * output.
 */
package app.onboarding.syronor;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.syronor.SyroNorStartFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that reads the view-model state and the navigation arguments on every
 * composition and passes both to SyroNorStartContent.
 */
public final class StartScreenContent implements Function2 {

    public final SyroNorStartFragment startFragment;

    public StartScreenContent(SyroNorStartFragment fragment) {
        this.startFragment = fragment;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Integer num = (Integer) o2;

        int num2 = num.intValue();
        // Skipping happens only when the low two bits equal 2 and the composer reports skipping:
        // o2 = 2 with skipping true skips, while o2 = 0 or 3 composes.
        boolean shouldCompose = (((num2 & 3) != 2) || !composer.getSkipping());
        if (shouldCompose) {
            SyroNorStartFragment fragment = this.startFragment;
            SyroNorStartViewState viewState = (SyroNorStartViewState) SnapshotStateKt.collectAsState(
                    ((SyroNorStartViewModel) fragment.viewModel.getValue()).getStateFlow(), null, composer, 0, 1).getValue();

            boolean showAnimation = ((SyroNorStartFragmentArgs) fragment.navArgs.getValue()).getShowAnimation();

            SyroNorStartScreenKt.SyroNorStartScreen(viewState, showAnimation, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
