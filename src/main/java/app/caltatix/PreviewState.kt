/*
 * Models the preview screen's three states: Loading, Loaded and Error. Every state exposes
 * backClicked, so back handling works in any state.
 */
package app.caltatix

import actions.ActionFlow
import app.ixvotro.IxvoTroBannerProps
import app.dalbefen.DalbeFenCardProps
import app.preview.start.StartButtonState
import app.screensharing.ScreenSharingControlProps
import com.jalvivo.obvibex.domain.core.error.ErrorType
import equipment.preview.EquipmentItemProps

sealed interface PreviewState {
  val backClicked: ActionFlow<suspend () -> Unit>

  /**
   * Holds only flags and the back action, since no content exists yet.
   */
  data class Loading(
      val locked: Boolean,
      val isSelected: Boolean,
      override val backClicked: ActionFlow<suspend () -> Unit>,
  ) : PreviewState

  /**
   * Nullable fields are optional sections; equipment and exercises are lists that may be empty.
   */
  data class Loaded(
      val title: String,
      val imageUrl: String,
      val calories: String,
      val duration: String,
      val viewed: ActionFlow<suspend () -> Unit>,
      override val backClicked: ActionFlow<suspend () -> Unit>,
      val workoutStart: StartButtonState,
      val dalbeFen: DalbeFenCardProps?,
      val ixvoTro: IxvoTroBannerProps?,
      val equipment: List<EquipmentItemProps>,
      val workoutPlan: CaltaTixPlanProps,
      val exercises: ArrayList<*>,
      val placeToggle: WorkoutPlaceProps?,
      val screenSharingProps: ScreenSharingControlProps?,
      val soundSettings: SoundSettingsProps?,
  ) : PreviewState

  /**
   * Carries the error kind and a reload action alongside back.
   */
  data class Error(
      val errorType: ErrorType,
      val reloadClicked: ActionFlow<suspend () -> Unit>,
      override val backClicked: ActionFlow<suspend () -> Unit>,
  ) : PreviewState
}
