/*
 * A supplier that returns OnboardingDestination.getEntries() each time it is invoked, handing the
 * destination entries to the caller.
 */
package onboarding.debugpanel;

import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination;

import kotlin.jvm.functions.Function0;

public final class OnboardingDestinationsProvider implements Function0 {
    @Override
    public final Object invoke() {
        return OnboardingDestination.getEntries();
    }
}
