package app.onboarding.jalvivel;

import java.util.ArrayList;

import app.annotations.AnnotationNames;
import app.structure.BandUpdateState;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/**
 * Builds a map from argument names to resolved constant values out of the owner annotation's
 * arguments, going through them in order and collecting pairs that are passed to MapsKt.q.
 */
public final class ArgumentMapSupplier implements Function0 {
    public final GoogleBillingClient owner;

    public ArgumentMapSupplier(GoogleBillingClient client) {
        this.owner = client;
    }

    @Override
    public final Object invoke() {
        GoogleBillingClient client = this.owner;
        Iterable<BandUpdateState> iterable = (Iterable) client.annotation.getArguments();
        ArrayList arrayList = new ArrayList();
        for (BandUpdateState bandUpdateState : iterable) {
            Name name = bandUpdateState.getName();
            if (name == null) {
                // An argument without a name gets the default annotation member name.
                name = AnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME;
            }
            ConstantValue value = client.resolveArgument(bandUpdateState);
            // Arguments for which resolveArgument returns null are dropped. For example, three
            // arguments with one that cannot be resolved give two pairs.
            Pair pair = value != null ? new Pair(name, value) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapsKt.q(arrayList);
    }
}
