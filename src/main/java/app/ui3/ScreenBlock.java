/*
 * Box content lambda that, unless the composer may skip, passes boxScope.d() to C on the navigator
 * and invokes the presenter lambda with a new BandSdkStore.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.internal.ComposableLambda;
import boxlayout.BoxConstraintsScope;
import events.BandEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class ScreenBlock implements Function3 {
    public final BandEvent navigator;
    public final ComposableLambda presenter;
    public final ImageStateHolder actionDispatcher;
    public final Alignment actionBuilder;
    public final ContentScale reducer;

    public ScreenBlock(BandEvent bandEvent, ComposableLambda composableLambda, ImageStateHolder imageStateHolder, Alignment alignment, ContentScale scale) {
        this.navigator = bandEvent;
        this.presenter = composableLambda;
        this.actionDispatcher = imageStateHolder;
        this.actionBuilder = alignment;
        this.reducer = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Bits 1 and 2 (mask 6) record whether the scope changed; when the caller left them 0,
        // asking the composer sets 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(boxScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; skipping is possible only for 18, e.g. i = 18 with
        // getSkipping true skips, while i = 4 or 2 runs the body.
        if (((i & 19) != 18 || !composer.getSkipping())) {
            ((AuthScaleViewStateMapper) this.navigator).C(boxScope.d());
            this.presenter.invoke(new BandSdkStore(boxScope, this.actionDispatcher, this.actionBuilder, this.reducer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
