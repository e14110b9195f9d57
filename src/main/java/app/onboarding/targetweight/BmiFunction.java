/*
 * Works out the BMI for a candidate target weight, using the first Height item found in the
 * onboarding state's items. source must be an InProgress state, or the cast throws
 * ClassCastException.
 */
package app.onboarding.targetweight;

import app.bmi.BmiCalculator;
import app.onboarding.OnboardingState;
import app.userprofile.model.Height;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Returns the bmi calculated from the height and the given target weight.
 */
public final class BmiFunction implements Function1 {
    public final TargetWeightMapper calculator;
    public final OnboardingState source;

    public BmiFunction(TargetWeightMapper mapper, OnboardingState source) {
        this.calculator = mapper;
        this.source = source;
    }

    @Override
    public final Object invoke(Object convertedWeight) {
        // Unboxing throws NullPointerException for null and ClassCastException for input that is
        // not a Double.
        double targetWeight = (Double) convertedWeight;

        // This stays 0.0 when no Height item exists, so calculateBmi then receives a zero height.
        double heightValue = 0.0d;
        OnboardingState.InProgress inProgress = (OnboardingState.InProgress) source;
        Iterable collection = (Iterable) inProgress.container.items;
        ArrayList matches = new ArrayList();
        for (Object item : collection) {
            if (item instanceof Height) {
                matches.add(item);
            }
        }

        Height heightObj = (Height) CollectionsKt.firstOrNull(matches);
        if (heightObj != null) {
            heightValue = heightObj.height;
        }

        return BmiCalculator.calculateBmi(targetWeight, heightValue, 2);
    }
}
