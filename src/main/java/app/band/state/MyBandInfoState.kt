/*
 * Defaults keep the success snackbar hidden and steps at Initial.
 */
package app.band.state

data class MyBandInfoState(
    val successSnackBarShowOption: SnackBarShowOption = SnackBarShowOption.ShouldNotBeShown,
    val currentWorkWithStepsOption: StepsState = StepsState.Initial,
)
