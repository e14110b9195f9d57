/*
 * Zero-argument function that always returns the boxed Integer 2.
 */
package mealplan.home;

import kotlin.jvm.functions.Function0;

public final class ReturnTwo implements Function0 {

    public ReturnTwo() {
    }

    @Override
    public final Object invoke() {
        return 2;
    }
}
