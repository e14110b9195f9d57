/*
 * Deferred offline-item creation: each invoke asks solteBexItems for its offline item factory and
 * returns that factory's create() result.
 */
package app.today.soltebex;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final SolteBexItems solteBexItems;

    public ProviderFunction(SolteBexItems solteBexItems) {
        this.solteBexItems = solteBexItems;
    }

    @Override
    public final Object invoke() {
        return this.solteBexItems.getOfflineItemFactory().create();
    }
}
