/*
 * Creates a member scope for each binary class in the package fragment's by-name map through the
 * scope factory. It keeps the non-null scopes that listOfNonEmptyScopes returns and gives them
 * back as a MemberScope array.
 */
package app.onboarding.jalvivel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.scopes.BinaryClassScope;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;

public final class ScopesArrayProvider implements Function0 {
    public final BillingResultContinuation owner;

    public ScopesArrayProvider(BillingResultContinuation continuation) {
        this.owner = continuation;
    }

    @Override
    public final Object invoke() {
        BillingResultContinuation continuation = this.owner;
        ServiceSession session = continuation.packageFragment;
        // Reads the stored map through StorageKt.a with PROPERTIES[0], and only its values are
        // used.
        Iterable iterable = (Iterable) ((Map) StorageKt.a(session.binaryClassesByName, ServiceSession.PROPERTIES[0])).values();
        ArrayList arrayList = new ArrayList();
        for (KotlinJvmBinaryClass binaryClass : (Iterable<KotlinJvmBinaryClass>) iterable) {
            BinaryClassScope scope = continuation.context.components.scopeFactory.createScope(session, binaryClass);
            // Classes for which createScope returns null add nothing.
            if (scope != null) {
                arrayList.add(scope);
            }
        }
        List filterScopes = ScopeUtilsKt.listOfNonEmptyScopes(arrayList);
        // An empty list gives a zero-length array.
        return (MemberScope[]) filterScopes.toArray(new MemberScope[0]);
    }
}
