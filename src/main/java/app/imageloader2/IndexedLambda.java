/*
 * A Function0 whose action is chosen by index. For index 0, target is a CaloriesDependencies: each
 * primary provider is called once in list order, and all of their list elements are collected into
 * one new ArrayList. The providers are then replaced with an empty list. For any other index,
 * target is invoked as a Function0 and Unit is returned.
 */
package app.imageloader2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0 {
    public final int index;
    public final Object target;

    public IndexedLambda(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (index) {
            case 0: {
                // Flattens the lists from all pending providers, then drops the providers.
                CaloriesDependencies dependencies = (CaloriesDependencies) target;
                List providers = dependencies.primaryProviders;
                ArrayList result = new ArrayList<>();
                int size = providers.size();
                while (i < size) {
                    Function0 provider = (Function0) providers.get(i);
                    CollectionsKt.addAll(result, (List) provider.invoke());
                    i++;
                }
                // Example: providers that return [a, b] and [c] give [a, b, c]. A later call finds
                // no providers and returns an empty list.
                dependencies.primaryProviders = EmptyList.INSTANCE;
                return result;
            }
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
