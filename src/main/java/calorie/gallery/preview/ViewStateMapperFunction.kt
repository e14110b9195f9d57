/*
 * Turns each GlobalState into the gallery preview view state. Every event slot gets a new
 * ActionFlow with a null first argument, wrapping a handler bound to the same mapper, so all
 * dispatching goes through that mapper. Only the barcode-integration flag depends on globalState;
 * it is read from the feature access state built from it.
 */
package calorie.gallery.preview

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import actions.ActionFlow
import com.jalvivo.obvibex.featureflags.domain.model.Feature

internal class ViewStateMapperFunction(private val receiver: ViewStateMapper) :
    (GlobalState) -> CalorieTrackerGalleryPreviewViewState {
    override fun invoke(globalState: GlobalState): CalorieTrackerGalleryPreviewViewState {
        return CalorieTrackerGalleryPreviewViewState(
            screenViewed = ActionFlow(null, ScreenViewedEffect(receiver)),
            backClicked = ActionFlow(null, BackClickedAction(receiver)),
            closeClicked = ActionFlow(null, CloseClickedAction(receiver)),
            confirmClicked = ActionFlow(null, ConfirmClickedAction(receiver)),
            pictureCropped = ActionFlow(null, PictureCroppedEffect(receiver)),
            errorOccurred = ActionFlow(null, ErrorOccurredAction(receiver)),
            useBarcodeIntegrationDesign = FeatureAccessStateFactory.create(globalState)
                .isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE)
        )
    }
}
