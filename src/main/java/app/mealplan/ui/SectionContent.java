/*
 * Composable that draws the error screen's top bar from the error state, with a back action only
 * when the state carries a back action flow. That action is remembered across recompositions and
 * rebuilt only when the scope or flow instance changes.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import actions.ActionFlow;
import app.camera.ActionRunner;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final RecommendedMealPlansViewState.Error section;
    public final CoroutineScope scope;

    public SectionContent(RecommendedMealPlansViewState.Error error, CoroutineScope coroutineScope) {
        this.section = error;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        boolean parametersChanged = true;
        if ((intValue & 3) == 2) {
            parametersChanged = false;
        }
        if (!(parametersChanged || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            RecommendedMealPlansViewState.Error error = this.section;
            String str = error.screenTitle;
            ActionFlow actionFlow = error.backClicked;
            Function0 backAction = null;
            // Distinct group keys for the null and non-null cases keep their slots apart, so
            // switching between them replaces the group instead of reading a mismatched remembered
            // value.
            if (actionFlow == null) {
                composer.startReplaceGroup(-2135039088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2135039087);
                CoroutineScope coroutineScope = this.scope;
                // The non-short-circuit | runs both changedInstance calls on every pass, so each
                // instance is recorded for the next comparison.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(actionFlow);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionRunner(2, coroutineScope, actionFlow);
                    composer.updateRememberedValue(remembered);
                }
                backAction = (Function0) remembered;
                composer.endReplaceGroup();
            }
            // With no back flow, backAction reaches ScreenTopBar as null.
            RecommendedMealPlansScreenKt.ScreenTopBar(str, backAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
