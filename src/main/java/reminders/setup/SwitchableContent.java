package reminders.setup;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.EmailSentViewModel;
import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.RecoveryEmailSentFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import emailauth.recovery.sent.RecoveryEmailSentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {

    public final Object target;

    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;

        // kind 0 renders the loaded reminders content, kind 1 the recovery e-mail sent screen
        switch (kind) {
            case 0:
                // kind 0 is set only by the first constructor, so target is a ViewState.Loaded
                // here.
                ViewState.Loaded loaded = (ViewState.Loaded) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only null-checked. RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
                SetupWorkoutRemindersScreenKt.SetupWorkoutRemindersContent(loaded, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch. The constructors only ever set 0 or 1.
            default:
                RecoveryEmailSentFragment recoveryEmailSentFragment = (RecoveryEmailSentFragment) target;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // This uses the same check as the reminders screen: bit 0, and whether the low two
                // bits differ from 2. On false, composer2.skipToGroupEnd() runs and the view model is not read.
                if ((3 & intValue) != 2 || !composer2.getSkipping()) {
                    RecoveryEmailSentScreenKt.RecoveryEmailSentScreen((EmailSentViewModel) recoveryEmailSentFragment.viewModel.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * changedFlags is not stored.
     */
    public SwitchableContent(ViewState.Loaded loaded, int changedFlags) {
        this.kind = 0;
        this.target = loaded;
    }

    public SwitchableContent(RecoveryEmailSentFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }
}
