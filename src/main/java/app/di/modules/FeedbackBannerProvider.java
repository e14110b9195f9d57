/*
 * Builds a new AiFeedbackBannerDefaults on each get from two ChartComponent values, one from each
 * provider.
 */
package app.di.modules;

import app.di.core.InjectableProvider;
import app.di.core.ScopedProvider;
import app.inject.ValueSupplier;

public final class FeedbackBannerProvider implements ScopedProvider {
    public final ValueSupplier<ChartComponent> factory1;
    public final InjectableProvider factory2;

    public FeedbackBannerProvider(InjectableProvider factory1, InjectableProvider factory2) {
        this.factory1 = factory1;
        this.factory2 = factory2;
    }

    @Override
    public final Object get() {
        ChartComponent first = this.factory1.get();
        // The second provider is untyped, so its result is cast to ChartComponent. first and
        // second keep the order of the constructor arguments.
        ChartComponent second = (ChartComponent) this.factory2.get();
        return new AiFeedbackBannerDefaults(first, second);
    }
}
