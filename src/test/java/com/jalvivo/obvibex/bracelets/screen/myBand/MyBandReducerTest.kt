package com.jalvivo.obvibex.bracelets.screen.myBand

import android.app.Application
import android.os.Looper
import app.band.state.BraceletsState
import app.band.state.MyBandInfoState
import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import app.bracelets.viewstate.MyBandViewModel
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.MyBandMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.GlobalReducer

/**
 * MyBand's error snack bar, shown: the click action goes out through the screen's view model, and
 * the app's reducer (the bracelets reducers joined in GlobalReducer) resets the failed steps
 * option while it keeps the success snack bar's option.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MyBandReducerTest {

    @Test
    fun errorSnackBarShownResetsTheStepsOption() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val viewModel = MyBandMembersInjector(component).viewModelFactory.create(MyBandViewModel::class.java)
        val sent = recordActions(component.actionDispatcherProvider.get())

        ErrorSnackBarShownAction(viewModel)()
        shadowOf(Looper.getMainLooper()).idle()

        val before = GlobalState(
            braceletsState = BraceletsState(
                myBandInfoState = MyBandInfoState(SnackBarShowOption.CouldBeShown, StepsState.WorkWithStepsFailed),
            ),
        )
        val after = sent.fold(before) { state, action -> GlobalReducer()(state, action) }
        assertEquals(MyBandInfoState(SnackBarShowOption.CouldBeShown, StepsState.Initial), after.braceletsState.myBandInfoState)
    }
}
