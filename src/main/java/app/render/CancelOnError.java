/*
 * Completion callback that, when invoked with an error, cancels the stored cancelable through the
 * stored ScreenFlags handle and returns Unit.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v1.DietConsentViewModelProvider;
import v1.ScreenFlags;

public final class CancelOnError implements Function1 {
    public final ScreenFlags handle;

    public final DietConsentViewModelProvider.CalorieTrackerRepositoryImpl cancelable;

    public CancelOnError(ScreenFlags handle, DietConsentViewModelProvider.CalorieTrackerRepositoryImpl cancelable) {
        this.handle = handle;
        this.cancelable = cancelable;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument must be a Throwable or null; any other type throws ClassCastException
        // before cancel runs.
        Throwable cause = (Throwable)error;
        ScreenFlags currentHandle = this.handle;
        DietConsentViewModelProvider.CalorieTrackerRepositoryImpl currentCancelable = this.cancelable;
        currentHandle.cancel(currentCancelable);
        return Unit.INSTANCE;
    }
}
