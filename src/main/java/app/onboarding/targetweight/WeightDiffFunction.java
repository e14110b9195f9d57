/*
 * Returns how far the initial weight lies above a candidate target weight, using the first
 * InitialWeight item in the onboarding items. source must be an InProgress state.
 */
package app.onboarding.targetweight;

import app.onboarding.OnboardingState;
import app.userprofile.model.InitialWeight;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Returns the initial weight minus the given target weight.
 */
public final class WeightDiffFunction implements Function1 {
    public final OnboardingState source;

    public WeightDiffFunction(OnboardingState source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object convertedWeight) {
        double targetWeight = (Double) convertedWeight;
        double initialWeight;
        OnboardingState.InProgress inProgress = (OnboardingState.InProgress) source;
        Iterable collection = (Iterable) inProgress.container.items;
        ArrayList matches = new ArrayList();
        for (Object item : collection) {
            if (item instanceof InitialWeight) {
                matches.add(item);
            }
        }

        InitialWeight initialWeightObj = (InitialWeight) CollectionsKt.firstOrNull(matches);
        if (initialWeightObj != null) {
            initialWeight = initialWeightObj.initialWeight;
        } else {
            // Without an InitialWeight item the result is simply the negated target, so a target
            // of 70.0 gives -70.0.
            initialWeight = 0.0d;
        }

        // For example, an initial weight of 82.5 and a target of 70.0 give 12.5, and a target
        // above the initial weight gives a negative result.
        return initialWeight - targetWeight;
    }
}
