/*
 * Draws the stories buttons bar on the theme's stories background, handing the scope and view
 * state to a ButtonsColumnLambda for the bar's content. It skips all work when Compose reports
 * that nothing changed.
 */
package stories.militaryfemale;

import androidx.compose.runtime.Composer;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;

import async.subscriptions.ComposableLambdas;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StoriesContentLambda implements Function2 {
    public final MilitaryFemaleStoriesViewState viewState;
    public final CoroutineScope scope;

    public StoriesContentLambda(CoroutineScope scope, MilitaryFemaleStoriesViewState vm) {
        this.viewState = vm;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int flag = ((Integer) flags).intValue();
        // Skips only when the low two bits of flags equal 2 and the composer is skipping. Flags of
        // 2 while skipping return early; flags of 3 always draw.
        if (!((flag & 3) != 2 || !c.getSkipping())) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long bgColor = ((AppColors) c.consume(LocaleTheme.colorsLocal)).getStoriesBackground();
        StoriesButtonsBarKt.ButtonsBar(null, null, null, bgColor, null,
                ComposableLambdas.createComposableLambda(-1576461299,
                        new ButtonsColumnLambda(this.scope, this.viewState), c),
                c, 1572864, 47);
        return Unit.INSTANCE;
    }
}
