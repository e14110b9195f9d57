/*
 * Adapts two composable bodies to the two-argument (composer, flags) function shape and picks one
 * by the kind set at construction. Kind 0 holds a DiabetesConsentFragment and renders
 * DiabetesConsentScreen from the fragment's view model and navigation arguments. Kind 1 holds a
 * Modifier and renders ChallengesState.Content. Both branches return Unit.
 */
package app.diet.closures;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.regex.ArgsLazy;
import app.ui4.ChallengesState;
import com.jalvivo.obvibex.domaindiets.model.DietType;
import com.jalvivo.obvibex.mealplan.screens.diabetesconsent.DiabetesConsentFragment;
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentContentLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 for the fragment form or 1 for the modifier form. Any
     * value other than 0 goes to the modifier branch, which casts target to Modifier.
     */
    public final int kind;
    public final Object target;

    public ConsentContentLambda(DiabetesConsentFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ConsentContentLambda(Modifier modifier, int ignored) {
        this.kind = 1;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                DiabetesConsentFragment fragment = (DiabetesConsentFragment) this.target;
                ArgsLazy args = fragment.args;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags
                // 3 gives 3 and always renders.
                if (!((flags & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    ViewStateFlowProvider viewState = (ViewStateFlowProvider) fragment.viewModel.getValue();
                    // The view model and the arguments are read at render time through their lazy
                    // holders, not when the lambda is built.
                    DietType dietType = ((DiabetesConsentFragmentArgs) args.getValue()).dietType;
                    MealPlanActivationSource source = ((DiabetesConsentFragmentArgs) args.getValue()).source;
                    // The changed value 8 is fixed and does not come from the incoming flags.
                    DiabetesConsentScreenKt.DiabetesConsentScreen(viewState, dietType, source, composer, 8);
                }
                return Unit.INSTANCE;

            default:
                Modifier modifier = (Modifier) this.target;
                Composer composer2 = (Composer) composerObj;
                Integer flags2 = (Integer) flagsObj;
                // The incoming flags are not used here; the changed value passed on is always
                // RecomposeScopeImplKt.updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChallengesState.Content(modifier, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
