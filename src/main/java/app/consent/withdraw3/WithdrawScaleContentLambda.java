/*
 * Supplies composable content as a two-argument function that receives a Composer and change
 * flags. The fragment constructor selects kind 0, which reads the fragment's view model, collects
 * its state and draws the withdraw consent screen. The Modifier constructor selects kind 1, which
 * draws WelcomePage with that Modifier.
 */
package app.consent.withdraw3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.personaldata.screens.consent.scale.WithdrawScaleConsentFragment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dortetro.WelcomePageKt;


import kotlin.Lazy;

public final class WithdrawScaleContentLambda implements Function2 {
    public final int kind;
    public final Object content;

    public WithdrawScaleContentLambda(Modifier modifier, int i) {
        // Kind is fixed to 1 whatever the int argument is, so an instance built here always takes
        // the default branch.
        this.kind = 1;
        this.content = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                WithdrawScaleConsentFragment fragment = (WithdrawScaleConsentFragment) this.content;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only this branch uses the incoming Integer. Its low bits go to composer.B, and
                // on false composer.skipToGroupEnd() is called instead.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The view model comes from the fragment's lazy holder. Its state is read
                    // through SnapshotStateKt.collectAsState and passed on with 8.
                    WithdrawScaleConsentViewModel withdrawScaleConsentViewModel = (WithdrawScaleConsentViewModel) ((Lazy) fragment.lazyViewModel).getValue();
                    WithdrawScaleConsentViewState withdrawScaleConsentViewState = (WithdrawScaleConsentViewState) SnapshotStateKt.collectAsState(withdrawScaleConsentViewModel.state, composer, 0).getValue();
                    WithdrawScaleConsentScreenKt.WithdrawScaleConsentScreen(withdrawScaleConsentViewState, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only type-checked, and updateChangedFlags always receives
                // 1.
                WelcomePageKt.WelcomePage(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor selects kind 0, and the stored fragment is where branch 0 later reads
     * lazyViewModel.
     */
    public WithdrawScaleContentLambda(WithdrawScaleConsentFragment fragment) {
        this.kind = 0;
        this.content = fragment;
    }
}
