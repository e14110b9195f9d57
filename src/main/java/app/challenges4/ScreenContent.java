/*
 * Composable lambda that draws the screen's navigate-up button. Visibility comes from
 * screenState.isNavigateUpIconVisible(), and the click handler is a LaunchKindAction kept in the
 * composer's remembered slot. The lambda reads that slot, builds a new handler only when needed,
 * and then calls NavigateUpButton.
 */
package app.challenges4;

import androidx.compose.runtime.Composer;
import app.calorie.lambdas.LaunchKindAction;
import app.challenges.ui.NavigateUpButtonKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Кнопка «назад» экрана; обработчик нажатия запоминается в композиции
 * и пересоздаётся при смене состояния экрана или области корутин.
 */
public final class ScreenContent
        implements Function2 {

    public final ScreenState screenState;
    public final CoroutineScope coroutineScope;

    public ScreenContent(ScreenState screenState, CoroutineScope coroutineScope) {
        this.screenState = screenState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj_1, Object obj_2) {
        Composer composer = (Composer) obj_1;
        int changed = (int) obj_2;
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. For example, changed 2 with skipping set jumps to the group end, and
        // changed 0 always draws.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            ScreenState screenState = this.screenState;
            boolean isNavigateUpIconVisible = screenState.isNavigateUpIconVisible();
            CoroutineScope coroutineScope = this.coroutineScope;
            // The non-short-circuit | runs both changedInstance calls, and each one records its
            // input in the composer. With || the second call would be skipped whenever the first
            // returned true, so the stored inputs would no longer line up.
            boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(screenState);
            Object onNavigateUp = composer.rememberedValue();
            // A cached value equal to Composer.Companion.getEmpty() also forces a new handler.
            if (inputsChanged || onNavigateUp == Composer.Companion.getEmpty()) {
                // A handler with kind 1 is built over the current state and scope. It is stored so
                // that later recompositions reuse the same object while neither input changes.
                onNavigateUp = new LaunchKindAction(1, screenState, coroutineScope);
                composer.updateRememberedValue(onNavigateUp);
            }
            Function0 function0 = (Function0) onNavigateUp;
            NavigateUpButtonKt.NavigateUpButton(0, composer, null, function0, isNavigateUpIconVisible);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
