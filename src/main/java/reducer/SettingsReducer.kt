/*
 * Applies screen events from the bracelet UI to BraceletsState, mostly to the snack bar and steps
 * options of myBandInfoState and to the onboarding flag. Events that find the band not Connected,
 * and any event without a branch, reach the final return and leave the state unchanged.
 */
package reducer

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletScreenEvent.BackClicked
import analytics.bracelet.BraceletScreenEvent.BandOnboardingFinished
import analytics.bracelet.BraceletScreenEvent.MyBandErrorSnackBarShowed
import analytics.bracelet.BraceletScreenEvent.MyBandSuccessSnackBarShowed
import analytics.bracelet.BraceletScreenEvent.MyBandUpdateTriggered
import analytics.bracelet.BraceletScreenEvent.SettingsBackClicked
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state.MyBandInfoState
import app.band.state.SimpleOption
import app.band.state.SnackBarShowOption
import app.band.state.StepsState

typealias SettingsUpdate = (BraceletsState, BraceletScreenEvent) -> BraceletsState

object SettingsReducer : SettingsUpdate {

    override fun invoke(
        curState: BraceletsState,
        action: BraceletScreenEvent,
    ): BraceletsState {
        when (action) {
            is BackClicked -> {
                // Leaving the screen while connected suppresses the success snack bar; while not
                // connected the event falls through with no change.
                if (curState.connectionState is ConnectionState2.Connected)
                    return curState.copy(
                        myBandInfoState = curState.myBandInfoState.copy(
                            successSnackBarShowOption = SnackBarShowOption.ShouldNotBeShown
                        )
                    )
            }
            is SettingsBackClicked -> {
                // Same rule as BackClicked, applied to the settings back action.
                if (curState.connectionState is ConnectionState2.Connected)
                    return curState.copy(
                        myBandInfoState = curState.myBandInfoState.copy(
                            successSnackBarShowOption = SnackBarShowOption.ShouldNotBeShown
                        )
                    )
            }
            is BandOnboardingFinished -> {
                return curState.copy(
                    onboardingFlow = SimpleOption.Completed
                )
            }
            is MyBandSuccessSnackBarShowed -> {
                // Builds a fresh MyBandInfoState instead of copying it, so besides hiding the
                // snack bar and resetting the steps option, any other field takes its constructor
                // default.
                return curState.copy(
                    myBandInfoState = MyBandInfoState(
                        successSnackBarShowOption = SnackBarShowOption.ShouldNotBeShown,
                        currentWorkWithStepsOption = StepsState.Initial,
                    )
                )
            }
            is MyBandErrorSnackBarShowed -> {
                // Resets only the steps option, so a failed find band result is cleared while the
                // success snack bar option stays as it was.
                return curState.copy(
                    myBandInfoState = curState.myBandInfoState.copy(
                        currentWorkWithStepsOption = StepsState.Initial
                    )
                )
            }
            is MyBandUpdateTriggered -> {
                // Allows the success snack bar again, the same value a newly established
                // connection sets, but only while Connected.
                if (curState.connectionState is ConnectionState2.Connected) {
                    return curState.copy(
                        myBandInfoState = curState.myBandInfoState.copy(
                            successSnackBarShowOption = SnackBarShowOption.CouldBeShown
                        )
                    )
                }
            }
            // Every other screen event leaves the settings state as it is.
            else -> {}
        }
        return curState
    }
}
