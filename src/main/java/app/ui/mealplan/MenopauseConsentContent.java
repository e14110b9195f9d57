/*
 * Fragment content lambda that, unless Compose can skip it, renders MenopauseConsentScreen with
 * the fragment's view model and the source taken from its args.
 */
package app.ui.mealplan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.mealplan.screens.menopauseconsent.MenopauseConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenopauseConsentContent implements Function2 {
    public final MenopauseConsentFragment fragment;

    public MenopauseConsentContent(MenopauseConsentFragment menopauseConsentFragment) {
        this.fragment = menopauseConsentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Low two bits equal to 2, together with a skipping composer, means no input changed, so
        // the group is skipped.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            MenopauseConsentFragment menopauseConsentFragment = this.fragment;
            // Both holders are read through getValue on each pass that is not skipped. The changed
            // value is the literal 8, not routed through updateChangedFlags.
            MenopauseConsentScreenKt.MenopauseConsentScreen((MenopauseConsentViewModel) menopauseConsentFragment.viewModel.getValue(), ((MenopauseConsentFragmentArgs) menopauseConsentFragment.args.getValue()).source, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
