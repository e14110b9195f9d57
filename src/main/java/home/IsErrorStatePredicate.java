package home;

import app.featureflags.FeatureFlagsState;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that checks whether a given {@link FeatureFlagsState} is a
 * {@link FeatureFlagsState.Loaded}.
 */
public final class IsErrorStatePredicate implements Function1<FeatureFlagsState, Boolean> {


    @Override
    public Boolean invoke(FeatureFlagsState it) {
        // Only Loaded instances give true; a null state or any other state gives false.
        return it instanceof FeatureFlagsState.Loaded;
    }


}
