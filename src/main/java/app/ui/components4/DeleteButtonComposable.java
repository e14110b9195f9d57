/*
 * One Function2 class serves two composables, selected by classId in the constructor. classId 0
 * holds a SummaryFitnessLevelViewState and renders ParamsCard with it. classId 1 holds a click
 * function and renders a BaseButton labelled with the delete_button string, in the theme's delete
 * button color. target is stored as Object and cast back in invoke according to classId.
 */
package app.ui.components4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.LocaleTheme;
import app.ui.buttons.BaseButtonKt;
import app.ui.color.AppColors;
import fitnesslevel.summary.SummaryFitnessLevelViewState;

public final class DeleteButtonComposable implements Function2 {
    /**
     * The two constructors set only 0 or 1; any nonzero value takes the button branch in invoke.
     */
    public final int classId;
    public final Object target;

    public DeleteButtonComposable(Function0 onDeleteClick) {
        this.classId = 1;
        this.target = onDeleteClick;
    }

    public DeleteButtonComposable(SummaryFitnessLevelViewState state, int i) {
        this.classId = 0;
        this.target = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                SummaryFitnessLevelViewState state = (SummaryFitnessLevelViewState) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ParamsCardKt.ParamsCard(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // This branch covers classId 1, where target must be the Function0 passed as the
            // button's onClick.
            default:
                Function0 onClick = (Function0) this.target;
                Composer content2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // For example, intValue 6 gives 6 & 3 = 2, so with getSkipping() true the button
                // is not emitted.
                if ((((intValue & 3) != 2) || !content2.getSkipping())) {
                    // The label is resolved through the composer, so it follows the current
                    // locale's resources.
                    BaseButtonKt.BaseButton(StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.delete_button, new Object[0], content2, 0), null, false, ((AppColors) content2.consume(LocaleTheme.colors)).getDeleteButtonColor(), null, onClick, content2, 0, 46);
                } else {
                    content2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
