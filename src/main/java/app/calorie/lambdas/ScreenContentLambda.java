/*
 * Top-bar content for two screens, chosen by which constructor was used. Kind 0 renders
 * CalorieTrackerComposables.TopBar with the tracker state and scope. Kind 1 renders
 * ManagePersonalDataScreenKt.TopBar with a click handler remembered in the Composer. invoke reads
 * the second argument as the Integer changed flags and routes it to the matching helper.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import app.foodscore2.DualActionLambda;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;
import app.personaldata.PersonalDataState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    @Override
    public final Unit invoke(final Object first, final Object second) {
        // The second argument must be an Integer, and unboxing throws if it is null.
        final int arg2 = (Integer) second;
        final Unit retval;
        switch (this.kind) {
            case 0:
                final CalorieTrackerViewState state = (CalorieTrackerViewState) this.content;
                final CoroutineScope scope = this.scope;
                final Unit trackerResult = invoke0(state, scope, (Composer) first, arg2);
                retval = trackerResult;
                break;
            default:
                final PersonalDataState state1 = (PersonalDataState) this.content;
                final CoroutineScope scope1 = this.scope;
                final Unit personalDataResult = invoke1(state1, scope1, (Composer) first, arg2);
                retval = personalDataResult;
                break;
        }
        return retval;
    }

    /**
     * This constructor fixes kind at 0, so invoke casts content to CalorieTrackerViewState.
     */
    public ScreenContentLambda(final CalorieTrackerViewState content, final CoroutineScope coroutineScope, final int dummy) {
        this.kind = 0;
        this.content = content;
        this.scope = coroutineScope;
    }

    private Unit invoke0(final CalorieTrackerViewState content, final CoroutineScope scope, final Composer composer, final int i) {
        // TopBar receives flags built from the constant 1 rather than from i.
        final int remainder = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieTrackerComposables.TopBar(content, scope, composer, remainder);
        return Unit.INSTANCE;
    }

    private final Unit invoke1(final PersonalDataState state, final CoroutineScope scope, final Composer composer, final int i) {
        // The body is skipped when the low two bits of i equal 2 and the composer is skipping. For
        // example, i = 6 during a skipping pass goes to skipToGroupEnd, while i = 0, or any
        // non-skipping pass, renders.
        if (((i & 0x00000003) != 0x00000002 || !composer.getSkipping())) {
            // Reuse the remembered click handler unless the scope or state changed
            final boolean changed = composer.changedInstance(scope) | composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // A new DualActionLambda built from 1, the state and the scope replaces the stored
                // value, either when an input changed or when nothing was remembered yet.
                remembered = new DualActionLambda(1, state, scope);
                composer.updateRememberedValue(remembered);
            }

            final Function0 function0 = (Function0) remembered;
            ManagePersonalDataScreenKt.TopBar(function0, composer, 0x00000000);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes kind at 1, so invoke treats content as PersonalDataState.
     */
    public ScreenContentLambda(final PersonalDataState content, final CoroutineScope coroutineScope) {
        this.kind = 0x00000001;
        this.scope = coroutineScope;
        this.content = content;
    }

    public final Object content;
    public final CoroutineScope scope;
    public final int kind;
}
