/*
 * Checks SettingsReducer on the bracelets state. The error snackbar event resets the steps option
 * to Initial and keeps the snackbar option, and an unrelated screen event returns the very same
 * state instance.
 */
package reducer

import analytics.bracelet.BraceletScreenEvent
import app.band.state.BraceletsState
import app.band.state.MyBandInfoState
import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SettingsReducerTest {

    /**
     * Steps start as WorkWithStepsStarted, so the reset to Initial is visible.
     */
    private val state = BraceletsState(
        myBandInfoState = MyBandInfoState(
            successSnackBarShowOption = SnackBarShowOption.CouldBeShown,
            currentWorkWithStepsOption = StepsState.WorkWithStepsStarted,
        )
    )

    @Test
    fun errorSnackBarResetsOnlyTheStepsOptionAndOtherEventsKeepTheState() {
        val reduced = SettingsReducer(state, BraceletScreenEvent.MyBandErrorSnackBarShowed)
        assertEquals(MyBandInfoState(SnackBarShowOption.CouldBeShown, StepsState.Initial), reduced.myBandInfoState)

        // assertSame fails if the reducer returns a copy, even an equal one.
        assertSame(state, SettingsReducer(state, BraceletScreenEvent.BandBluetoothScreenViewed))
    }
}
