/*
 * Calls findPackageParts with the package name's value and discards its result. It then returns
 * MapsKt.q applied to an empty list, so the returned value never depends on that lookup.
 */
package app.onboarding.jalvivel;

import java.util.ArrayList;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class EmptyListProvider implements Function0 {
    public final ServiceSession owner;

    public EmptyListProvider(ServiceSession session) {
        this.owner = session;
    }

    @Override
    public final Object invoke() {
        ServiceSession session = this.owner;
        session.context.components.packagePartFinder.findPackageParts(session.packageName.name.value);
        ArrayList arrayList = new ArrayList();
        return MapsKt.q(arrayList);
    }
}
