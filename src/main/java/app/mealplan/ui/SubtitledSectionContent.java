/*
 * Composable that draws the loaded screen's top bar with its title, adding a back action only when
 * the loaded state has a back action flow. That action, an ActionDispatcher over the scope and
 * flow, is remembered and rebuilt only when either instance changes or nothing is stored yet.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import actions.ActionFlow;
import kotlinx.coroutines.CoroutineScope;
import app.redux.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubtitledSectionContent implements Function2 {
    public final RecommendedMealPlansViewState.Loaded section;
    public final CoroutineScope scope;

    public SubtitledSectionContent(RecommendedMealPlansViewState.Loaded loaded, CoroutineScope coroutineScope) {
        this.section = loaded;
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
        // Draws unless the low two flag bits equal 2 and the composer can skip; flags 10 give 10 &
        // 3 = 2, so a skipping composer jumps to the group end.
        if (!(parametersChanged || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            RecommendedMealPlansViewState.Loaded loaded = this.section;
            String str = loaded.screenTitle;
            ActionFlow actionFlow = loaded.backClicked;
            Function0 backAction = null;
            // Separate group keys per branch stop a remembered action from one branch being read
            // by the other.
            if (actionFlow == null) {
                composer.startReplaceGroup(346359501);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(346359502);
                CoroutineScope coroutineScope = this.scope;
                boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(actionFlow);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionDispatcher(1, coroutineScope, actionFlow);
                    composer.updateRememberedValue(remembered);
                }
                backAction = (Function0) remembered;
                composer.endReplaceGroup();
            }
            // With no back flow, ScreenTopBar receives null for the back action.
            RecommendedMealPlansScreenKt.ScreenTopBar(str, backAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
