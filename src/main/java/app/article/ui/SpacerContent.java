package app.article.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ArticleImage with the int stored as height. The constructor's second argument is not
 * stored, and a fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags.
 */
public final class SpacerContent implements Function2 {

    public final int resourceId;

    public SpacerContent(int resourceId, int changed) {
        this.resourceId = resourceId;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = ((Integer) o2).intValue();

        int resourceId = this.resourceId;
        int num2 = RecomposeScopeImplKt.updateChangedFlags(1);
        ArticleImageKt.ArticleImage(resourceId, composer, num2);
        return Unit.INSTANCE;
    }
}
