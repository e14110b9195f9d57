/*
 * Maps global state to the edit-weight screen state for one weight section and open source. If
 * user properties are loaded with a user, the result is Available with that user's weight and
 * save, measurementSystemChanged and back actions; otherwise it is Empty with titles and a back
 * action only.
 */
package app.ui.components

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import height.HeightConverter
import profile.editweight.EditWeightViewState
import profile.editweight.WeightMapperDependencies
import app.chat.factory.GlobalState
import profilesync.LoadState
import actions.ActionFlow as ViewAction
import profile.editweight.DismissWeightLambda
import profile.editweight.WeightLoadingLambda
import profile.editweight.WeightUpdateLambda

@Suppress("LongMethod")
internal class WeightStateLambda(
  private val dependencies: WeightMapperDependencies,
  private val editWeightSection: EditWeightSection,
  private val source: EditWeightOpenSource
) : Function1<GlobalState, EditWeightViewState> {

  override fun invoke(state: GlobalState): EditWeightViewState {
    val userState = state.userState
    val localizationProvider = dependencies.localizationProvider
    // Null unless the properties are LoadState.Loaded; any other load state leads to the Empty
    // result.
    val user = (userState.userPropertiesState as? LoadState.Loaded)?.user
    // Any section other than TARGET gets the starting-weight title.
    val title = if (editWeightSection == EditWeightSection.TARGET) {
      localizationProvider.getString(R.string.profile_your_target_weight)
    } else {
      localizationProvider.getString(R.string.profile_your_starting_weight)
    }
    // Any source other than PROFILE gets the weigh-in title as top-bar text.
    val subtitle = if (source == EditWeightOpenSource.PROFILE) {
      localizationProvider.getString(R.string.profile_main_my_profile)
    } else {
      localizationProvider.getString(R.string.weight_data_title_weigh_in)
    }

    return if (user != null) {
      // The edited value: the target weight for TARGET, otherwise pelviRo.
      val weightValue = if (editWeightSection == EditWeightSection.TARGET) {
        user.targetWeight
      } else {
        user.pelviRo
      }
      val weight = weightValue.toFloat()
      // The same value passed through HeightConverter.kilogramsToPounds, supplied as weightLb
      // beside the unconverted weight.
      val roundedWeight = HeightConverter.kilogramsToPounds(weightValue, 0).toFloat()

      val weightUnits = when (userState.measurementSystem) {
        MeasurementSystem.METRIC -> WeightUnit.KG
        MeasurementSystem.IMPERIAL -> WeightUnit.LB
      }

      // Each back press builds a fresh DismissWeightLambda and runs it.
      val closeAction = ViewAction<suspend () -> Unit>(null) { DismissWeightLambda(dependencies)() }
      // Save and measurementSystemChanged handlers are bound to this section, and save also to the
      // user read above.
      val saveAction = ViewAction<suspend (Float, WeightUnit) -> Unit>(null, WeightUpdateLambda(editWeightSection, dependencies, user)::invoke)
      val pickerOpenedAction = ViewAction<suspend (Boolean) -> Unit>(null, WeightLoadingLambda(editWeightSection, dependencies)::invoke)

      EditWeightViewState.Available(
        weightUnits,
        weight,
        weightLb = roundedWeight,
        onAddClicked = saveAction,
        measurementSystemChanged = pickerOpenedAction,
        source = source,
        titleText = title,
        topBarText = subtitle,
        onBackClicked = closeAction
      )
    } else {
      EditWeightViewState.Empty(
        title,
        subtitle,
        source,
        ViewAction<suspend () -> Unit>(null) { DismissWeightLambda(dependencies)() }
      )
    }
  }
}
