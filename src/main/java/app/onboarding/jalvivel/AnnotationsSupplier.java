/*
 * Function0 that loads the annotations of classData's annotationOwner through the context's
 * annotation loader, with the context passed as well. The loaded result goes through
 * CollectionsKt.P0, and each invoke loads them again.
 */
package app.onboarding.jalvivel;

import app.resolve.lazy.ResolutionContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AnnotationsSupplier implements Function0 {
    public final ResolutionContext owner;
    public final ActivityData classData;

    public AnnotationsSupplier(ResolutionContext resolutionContext, ActivityData data) {
        this.owner = resolutionContext;
        this.classData = data;
    }

    @Override
    public final Object invoke() {
        ResolutionContext resolutionContext = this.owner;
        return CollectionsKt.P0(resolutionContext.components.annotationLoader.loadAnnotations(this.classData.annotationOwner, resolutionContext));
    }
}
