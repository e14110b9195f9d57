/*
 * Compose lambda that draws the stories button bar. It takes the bar colour from the theme's
 * colour local and fills the primary button slot with a lambda built from the captured view state
 * and coroutine scope.
 */
package app.telvavan.ui;

import androidx.compose.runtime.Composer;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;


import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoriesCalorieContent implements Function2 {
    public final CalisthenicsMaleEquipmentStoriesViewState viewState;
    public final CoroutineScope scope;

    public StoriesCalorieContent(CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState, CoroutineScope coroutineScope) {
        this.viewState = calisthenicsMaleEquipmentStoriesViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two flag bits equal 2, nothing changed. If the composer is also skipping,
        // the group is skipped; otherwise the bar is drawn again.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // rememberComposableLambda keeps the same lambda instance across recompositions under
            // a fixed key. That way the button content follows the captured view state and scope
            // without rebuilding the slot each time.
            StoriesButtonsBarKt.ButtonsBar(null, null, null, composer.consume(LocaleTheme.colorsLocal).getValueE0(), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1275299079, true, new StoriesPrimaryButtonLambda(this.viewState, this.scope), composer, 0), composer, 1572864, 47);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
