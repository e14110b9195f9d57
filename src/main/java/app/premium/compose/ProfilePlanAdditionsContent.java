/*
 * Composes an InfoRow labelled with the profile_plan_additions string. Its click action is a
 * ScopeDispatchAction of kind 0 over the captured view state and scope. That action is kept in the
 * composer's remembered slot and rebuilt only when the scope or view state instance changes. When
 * the caller reports no change and the composer is skipping, the row is not redrawn.
 */
package app.premium.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.commonui.elements.InfoRowKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProfilePlanAdditionsContent implements Function2 {
    public final CoroutineScope scope;
    public final SyraTraViewState viewModel;

    /**
     * The constructor takes the view state first and the scope second. ScopeDispatchAction takes
     * kind, payload, scope.
     */
    public ProfilePlanAdditionsContent(SyraTraViewState syraTraViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = syraTraViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits equal 2 when the caller marks nothing as changed. Only then, with
        // skipping allowed, does the else branch keep the previous output.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.profile_plan_additions, new Object[0], composer, 0);
            CoroutineScope coroutineScope = this.scope;
            boolean J = composer.changedInstance(coroutineScope);
            SyraTraViewState syraTraViewState = this.viewModel;
            // The non-short-circuit | makes both changedInstance checks run on every pass. For
            // example, the same scope with a new view state gives J false and J2 true, so the
            // action is rebuilt.
            boolean J2 = J | composer.changedInstance(syraTraViewState);
            // On first composition this returns the Empty sentinel, which forces creation below
            // even when nothing reports a change.
            Object H = composer.rememberedValue();
            // the click action is remembered and recreated only when its inputs change
            if (J2 || H == Composer.Companion.getEmpty()) {
                // Kind 0 makes ScopeDispatchAction build SyraTraFirstStep from this view
                // state when clicked.
                H = new ScopeDispatchAction(0, syraTraViewState, coroutineScope);
                // Storing the new action keeps later recompositions returning this same instance
                // until an input changes.
                composer.updateRememberedValue(H);
            }
            // The remembered value is cast back to Function0 for the click parameter. The row's
            // other arguments are constants.
            InfoRowKt.InfoRow(string, 0L, 0.0f, false, (Function0) H, null, false, 0L, null, composer, 0, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
