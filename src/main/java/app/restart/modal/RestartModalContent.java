/*
 * Composable body for the restart confirmation dialog, bound to one fragment. On each composition
 * it reads the fragment's view model and builds or reuses two callbacks: one calls
 * dispatchDialogCancel on the view model and one calls dismiss on the fragment. It then renders
 * PlanRestartConfirmationModalScreenKt.screen with the view model and both callbacks.
 */
package app.restart.modal;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import com.jalvivo.obvibex.nortetix.screens.settings.modals.restart.PlanRestartConfirmationModalFragment;

import lambdas.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestartModalContent implements Function2 {
    public final PlanRestartConfirmationModalFragment fragment;

    public RestartModalContent(PlanRestartConfirmationModalFragment planRestartConfirmationModalFragment) {
        this.fragment = planRestartConfirmationModalFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final PlanRestartConfirmationModalFragment planRestartConfirmationModalFragment = this.fragment;
        final ViewModelLazy viewModelLazy = planRestartConfirmationModalFragment.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The content is drawn only when composer.B(...) is true; otherwise composer.skipToGroupEnd() runs. For
        // example, changedArg 2 gives (2 & 3) == 2, so the second argument is false, while
        // changedArg 3 makes it true.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            // viewModelLazy is read twice. Only the second value is checked with changedInstance
            // to decide whether the cancel callback is rebuilt.
            PlanRestartConfirmationModalViewModel viewModel = (PlanRestartConfirmationModalViewModel) viewModelLazy.getValue();
            PlanRestartConfirmationModalViewModel cancelTarget = (PlanRestartConfirmationModalViewModel) viewModelLazy.getValue();
            boolean cancelTargetChanged = composer.changedInstance(cancelTarget);
            // rememberedValue hands out slots in call order, so this lookup must stay before the
            // dismiss lookup below. Swapping them would give each block the other's stored
            // callback.
            Object cancelAction = composer.rememberedValue();
            // A new cancel function is built and stored only when the check on cancelTarget is
            // true or the held value equals Composer.Companion.getEmpty(); otherwise the held one is reused.
            if (cancelTargetChanged || cancelAction == Composer.Companion.getEmpty()) {
                cancelAction = new DispatchDialogCancelFunction(0, cancelTarget, PlanRestartConfirmationModalViewModel.class, "dispatchDialogCancel", "dispatchDialogCancel()Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(cancelAction);
            }
            Function0 dispatchDialogCancelFunction = (Function0) cancelAction;
            // The dismiss callback is rebuilt only when the fragment instance changed or its slot
            // is still empty. A recomposition with the same fragment therefore keeps the same
            // function object.
            boolean fragmentChanged = composer.changedInstance(planRestartConfirmationModalFragment);
            Object dismissAction = composer.rememberedValue();
            if (fragmentChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new FragmentCancelFunction(0, planRestartConfirmationModalFragment, PlanRestartConfirmationModalFragment.class, "dismiss", "dismiss()V", 0);
                composer.updateRememberedValue(dismissAction);
            }
            // The fixed flag value 8 is passed on here, not a value derived from changedArg.
            PlanRestartConfirmationModalScreenKt.screen(viewModel, dispatchDialogCancelFunction, (Function0) ((ComposeLambda) dismissAction), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
