/*
 * Creates an ArcTail from a Context: it makes an ErrorState builder, stores Unit under
 * CycleSettingsStore.unitKey in the builder's extras, and then builds it.
 */
package app.imageloader2;

import android.content.Context;

import kotlin.Unit;

public final class ComponentBuilder implements CalorieTrackerMiddlewareImpl.ChallengeDetailsState {
    @Override
    public final ArcTail create(Context context) {
        CuisineTypeUiState.ErrorState builder = new CuisineTypeUiState.ErrorState(context);
        AiFeedbackBannerDefaults.Key<Unit> key = CycleSettingsStore.unitKey;
        Unit value = Unit.INSTANCE;
        builder.extras.set(key, value);
        return builder.build();
    }
}
