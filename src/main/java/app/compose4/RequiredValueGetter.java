/*
 * Supplier that reads the state on each call and returns its value as LayoutCoordinates, so it
 * always sees the latest value and never a copy taken at construction.
 */
package app.compose4;

import androidx.compose.ui.layout.LayoutCoordinates;

import checks.Preconditions;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class RequiredValueGetter implements Function0 {
    public final MutableState state;

    public RequiredValueGetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
        if (value == null) {
            // If Preconditions.fail returns, the exception below is thrown, so this method never
            // returns null.
            Preconditions.fail("Required value was null.");
            throw new KotlinNothingValueException();
        }
        return value;
    }
}
