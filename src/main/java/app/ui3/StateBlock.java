/*
 * Content lambda that reads the current ImageStateHolder.ImageState for a SubcomposeScope and
 * picks what to compose: the state lambda for an error, the optional navigator lambda for loading,
 * and ActivityData.b with default arguments for success, idle, or loading without a navigator.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import functions.ComposeFunction4;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateBlock implements Function3 {
    public final ComposableLambda state;
    public final ComposeFunction4 navigator;

    public StateBlock(ComposableLambda composableLambda, ComposeFunction4 composeFunction4) {
        this.state = composableLambda;
        this.navigator = composeFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SubcomposeScope scope = (SubcomposeScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // When bits 1 and 2 (mask 6) are both 0, the composer is asked whether scope changed and 4
        // or 2 is set; e.g. i = 0 becomes 2 for an unchanged scope.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when i & 19 equals 18 and the composer reports it may skip; i =
        // 2 still runs.
        if (((i & 19) != 18 || !composer.getSkipping())) {
            ImageStateHolder.ImageState imageState = (ImageStateHolder.ImageState) SnapshotStateKt.b(scope.b().x, composer, 0).getValue();
            // Each branch leaves one group open; it is closed after the branches.
            if (imageState instanceof ImageStateHolder.ImageState.ImageErrorState) {
                // Group keys are fixed per branch so the composer can match each branch's content
                // across compositions; changing a key or the start/end order breaks that matching.
                composer.startReplaceGroup(1576397282);
                // i & 14 forwards just bits 1 to 3, the scope's change bits, to the called lambda;
                // for i = 20 that is 4.
                this.state.invoke(scope, imageState, composer, i & 14);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1611065525);
            } else if (imageState instanceof ImageStateHolder.ImageState.ImageSuccessState) {
                composer.startReplaceGroup(1611065525);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1576407562);
                ActivityData.b(scope, null, null, null, null, null, 0.0f, null, false, composer, i & 14);
            } else if (imageState instanceof ImageStateHolder.ImageState.ImageLoadingState) {
                ComposeFunction4 composeFunction4 = this.navigator;
                if (composeFunction4 != null) {
                    composer.startReplaceGroup(1576403106);
                    composeFunction4.invoke(scope, imageState, composer, i & 14);
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1611065525);
                } else {
                    composer.startReplaceGroup(1611065525);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1576407562);
                    ActivityData.b(scope, null, null, null, null, null, 0.0f, null, false, composer, i & 14);
                }
            } else if (imageState instanceof ImageStateHolder.ImageState.ImageIdleState) {
                // Unlike success, idle opens no empty 1611065525 group before the default content.
                composer.startReplaceGroup(1576407562);
                ActivityData.b(scope, null, null, null, null, null, 0.0f, null, false, composer, i & 14);
            } else {
                // Any ImageState subtype outside these four ends composition with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
