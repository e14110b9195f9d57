package app.mealplan.stories;

import androidx.compose.runtime.Composer;

import app.util3.ColorPalette;
import app.util3.FillBrush;

import async.subscriptions.ComposableLambdas;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;


/**
 * StoriesPlayer - Compose lambda that renders the buttons bar of the stories player.
 *
 * <p>Wraps the buttons column inside a buttons-bar container painted with a brush that goes
 * from transparent to the given color.
 */
public final class StoriesPlayer implements Function2 {
    public final long color;

    public final MealPlanStoriesViewState state;

    public final CoroutineScope scope;

    public StoriesPlayer(long color, MealPlanStoriesViewState state, CoroutineScope scope) {
        this.color = color;
        this.state = state;
        this.scope = scope;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int flags = (Integer) p1;
        if (((flags & 3) != 2 || !c.getSkipping())) {
            // Stops must rise from 0 to 1. The given color is solid from 0.22 to 1.0, so the last
            // 78% of the bar is fully colored and only the first 22% blends from ColorPalette.k.
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair(0.0F, new ColorPalette(ColorPalette.k));
            pairs[1] = new Pair(0.22F, new ColorPalette(color));
            pairs[2] = new Pair(1.0F, new ColorPalette(color));
            // The buttons column lambda is built with the same scope and state this bar received.
            StoriesButtonsBarKt.ButtonsBar(null, null, null, color,
                    FillBrush.BrushFactory.g(pairs, 0.0F, 0.0F, 14),
                    ComposableLambdas.c(-1319970276,
                            new StoriesButtonsColumnLambda(scope, state), c), c, 1572864, 15);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
