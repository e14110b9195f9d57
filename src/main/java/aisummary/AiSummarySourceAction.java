/*
 * Handler for the loaded AI summary that picks a path from the ordinal of the summary's source.
 * The first two ordinals only write two shared MutableState values. Ordinal 2 launches a
 * LoadedStateEffect and then either raises a skip flag or launches a BackDestinationSaveEffect,
 * depending on confirmationNeeded.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.BackDestinationSaveEffect;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.LoadedStateEffect;
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiSummarySourceAction implements Function0 {
    public final CalorieTrackerAiSummaryViewState state;
    public final CoroutineScope scope;
    public final MutableState destinationState;
    public final MutableState navigationFlag;
    public final MutableState skipFlag;

    public AiSummarySourceAction(
            CalorieTrackerAiSummaryViewState state,
            CoroutineScope scope,
            MutableState destinationState,
            MutableState navigationFlag,
            MutableState skipFlag) {
        this.state = state;
        this.scope = scope;
        this.destinationState = destinationState;
        this.navigationFlag = navigationFlag;
        this.skipFlag = skipFlag;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerAiSummaryViewState calorieTrackerAiSummaryViewState = this.state;
        // Works only on a Loaded state; any other subtype makes this cast throw
        // ClassCastException.
        CalorieTrackerAiSummaryViewState.Loaded loaded = (CalorieTrackerAiSummaryViewState.Loaded) calorieTrackerAiSummaryViewState;
        AiSummarySource aiSummarySource = loaded.source;
        // Switching on ordinal ties the cases to the declaration order of AiSummarySource: 0 and 1
        // are its first two constants and 2 its third, so reordering the enum changes which path
        // runs.
        int ordinal = aiSummarySource.ordinal();
        MutableState mutableState = this.destinationState;
        switch (ordinal) {
            case 0:
            case 1:
                // The destination is set to SEARCH before the navigation flag, so anything
                // watching the flag finds the destination already written.
                mutableState.setValue(CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.SEARCH);
                this.navigationFlag.setValue(Boolean.TRUE);
                break;
            case 2:
                LoadedStateEffect loadedStateEffect = new LoadedStateEffect(calorieTrackerAiSummaryViewState, null);
                CoroutineScope coroutineScope = this.scope;
                // On this path the loaded-state effect is launched whether or not confirmation is
                // needed.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadedStateEffect);
                // When confirmation is needed, only the skip flag is set and no back destination
                // save is started.
                if (loaded.confirmationNeeded) {
                    this.skipFlag.setValue(Boolean.TRUE);
                    break;
                }
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackDestinationSaveEffect(calorieTrackerAiSummaryViewState, mutableState, null));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
