/*
 * Function2 that composes the workouts tab app bar. It loads the workouts_tab_title string and
 * reads isBottomTab() and getShowSupport() from the screen state on each composition, then passes
 * them with the captured LazyListState and click callbacks to TrainingsScreenKt.TrainingsAppBar.
 */
package app.trainings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyListState;

public final class WorkoutsTabContent implements Function2 {
    public final LazyListState colors;

    public final ScreenState state;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public WorkoutsTabContent(LazyListState chatLabels, ScreenState screenState, Function0 onClick, Function0 onLongClick) {
        super();
        this.colors = chatLabels;
        this.state = screenState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        Composer composer2;
        composer2 = (Composer) composer;
        // Unboxed from Integer, so a null second argument throws NullPointerException here.
        int intValue = (Integer) n;
        // The body is left out only when the low two bits equal 2 and the composer is skipping: 6
        // gives 2 and may be skipped, while 5 gives 1 and is always composed.
        if ((((intValue & 3) != 2) || !composer2.getSkipping())) {
            String string = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.workouts_tab_title, new Object[0], composer2, 0);
            boolean bottomTabEnabled = this.state.isBottomTab();
            boolean showSupport = this.state.getShowSupport();
            TrainingsScreenKt.TrainingsAppBar(string, this.colors, bottomTabEnabled, showSupport, this.onClick, this.onLongClick, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
