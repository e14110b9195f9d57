/*
 * Composable lambda that picks one of three screens by mode: mode 0 renders
 * StepsDistanceAndCalories for daily step data, mode 1 renders SimulatorScenariosSections, and any
 * other mode renders OnboardingActivityLevelContent. The data field holds a different type in each
 * mode and is cast back in invoke, so a mismatch throws ClassCastException when the lambda runs
 * rather than at construction.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import onboarding.activitylevel.ActivityLevelScreenKt;
import onboarding.activitylevel.ActivityLevelViewState;
import scale.debug.IxleZaScreenKt;
import scale.debug.IxleZaViewState;

public final class ModeDispatcher implements Function2 {
    public final int mode;
    public final Object data;

    /**
     * Mode is the second argument and data the third; mode decides how data is cast later.
     */
    public ModeDispatcher(int ignored, int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // Mode 0 needs a StepsChartData.DailyStepsData.
                steps.dashboard.StepsChartData.DailyStepsData dailyData = (steps.dashboard.StepsChartData.DailyStepsData)this.data;
                Composer composer = (Composer)paramObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composerContext = composer;
                StepsStatsDashboardScreenKt.StepsDistanceAndCalories(dailyData, composerContext, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 needs a IxleZaViewState.
                IxleZaViewState ixleZaViewState = (IxleZaViewState)this.data;
                Composer composer = (Composer)paramObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composerContext = composer;
                IxleZaScreenKt.SimulatorScenariosSections(ixleZaViewState, composerContext, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Every mode other than 0 and 1, negative values included, lands here and needs an
                // ActivityLevelViewState.LoadedState.
                ActivityLevelViewState.LoadedState loadedState = (ActivityLevelViewState.LoadedState)this.data;
                Composer composer = (Composer)paramObject;
                // All three branches pass RecomposeScopeImplKt.updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composerContext = composer;
                ActivityLevelScreenKt.OnboardingActivityLevelContent(loadedState, composerContext, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
