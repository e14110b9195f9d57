/*
 * Function0 that reads owner.value each time it is invoked, not once at construction, and returns
 * it unchanged.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

public final class ValueGetter implements Function0 {
    public final DietConsentViewModelProvider owner;

    public ValueGetter(DietConsentViewModelProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.value;
    }
}
