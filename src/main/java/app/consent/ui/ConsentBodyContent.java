/*
 * Composable body that draws the stories ButtonsBar in Lavender. The bar's button content comes
 * from a PrimaryButtonLambda built from the same view state and scope.
 */
package app.consent.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.util3.ColorPalette;

import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentBodyContent implements Function2 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ConsentBodyContent(ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.viewModel = childhoodTraumaStoriesViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports skipping. For flags 0, or for 2 while not skipping, it draws.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            long Lavender = ColorPalette.Lavender;
            // The button content is remembered under a fixed key, so the bar receives a composable
            // lambda tied to this view state and scope.
            StoriesButtonsBarKt.ButtonsBar(null, null, null, Lavender, null, ComposableLambdaKt.rememberComposableLambda(1730719838, true, new PrimaryButtonLambda(this.viewModel, this.scope), composer, 0), composer, 1597440, 47);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
