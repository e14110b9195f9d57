/*
 * A selector lambda. For value 0 it combines, through three nested CollectionsKt.s0 calls, the
 * values of four OnboardingDefaultParameters delegates: the measurement systems and gender
 * defaults innermost, then lazyHelper, then lazyFallback. Any other value returns
 * ConversationReducer.a().
 */
package onboarding;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultsProvider implements Function0 {

    public final int value;

    public DefaultsProvider(final int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 has its own case; every other value, negatives included, takes the default
        // branch.
        switch (this.value) {
            case 0:
                return CollectionsKt.s0(CollectionsKt.s0(CollectionsKt.s0((List) OnboardingDefaultParameters.measurementSystems$delegate.getValue(),
                        (List) OnboardingDefaultParameters.genderDefaults$delegate.getValue()), (List) OnboardingDefaultParameters.lazyHelper$delegate.getValue()), (List) OnboardingDefaultParameters.lazyFallback$delegate.getValue());
            default:
                return ConversationReducer.a();
        }
    }
}
