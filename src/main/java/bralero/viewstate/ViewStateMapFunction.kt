/*
 * Turns the global app state into one of four screen states for the AI photo search screen:
 * Unavailable, AiBarcodeHint, Capture or Analysis. The checks run in a fixed order. First the
 * calorie tracker must be loaded. Then the barcode-integration feature flag and the hint flag
 * decide the barcode design, and camera permission is required only when a camera view would be
 * shown. Each returned state carries callbacks built from the receiver mapper, so user events go
 * back through its publisher methods.
 */
package bralero.viewstate

import actions.ActionFlow
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.isGranted

/**
 * Used as a plain function from GlobalState to BraleRoState, so it can be handed to the view-state
 * store as its mapping function.
 */
internal class ViewStateMapFunction(
    private val receiver: CalorieTrackerBraleRoViewStateMapper
) : (GlobalState) -> BraleRoState {
    override fun invoke(globalState: GlobalState): BraleRoState {
        // Any state other than Loaded casts to null, which gives the Unavailable screen with no
        // analyzing status.
        val calorieTrackerState = globalState.calorieTrackerState as? CalorieTrackerState.Loaded
        if (calorieTrackerState == null) {
            return BraleRoState.Unavailable(
                onScreenViewed = receiver.onScreenViewed(false, null),
                onCloseClicked = receiver.onExitClicked(false, null),
                onBackClicked = receiver.onExitClicked(true, null)
            )
        }
        val aiSearchState = calorieTrackerState.searchState.aiSearchState
        val mealType = calorieTrackerState.searchState.mealType

        val useBarcodeIntegrationToggle = FeatureAccessStateFactory.create(globalState).isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE)
        // Only an explicit false hides the hint. A null aiSearchState or null flag counts as
        // showing it, but a null aiSearchState still ends in Unavailable below.
        val useBarcodeIntegrationDesign = useBarcodeIntegrationToggle && (aiSearchState?.shouldShowAiBarcodeUserHint != false)

        val cameraPermissionGranted = globalState.permissionsState.isGranted(Permission.CAMERA)
        // The camera is shown for the barcode hint and for the Idle (capture) status. Other
        // statuses show the analysis view instead.
        val shouldShowCameraInScannerEnabled =
            useBarcodeIntegrationDesign ||
                aiSearchState?.analyzingStatus is AiSearchState.AnalyzingStatus.Idle

        // The camera permission is only required when the camera is going to be shown
        val canPresentCameraInCurrentFlow = !shouldShowCameraInScannerEnabled || cameraPermissionGranted

        // Both conditions are needed. For example, if the camera would be shown but permission is
        // denied, or aiSearchState is null, the result is Unavailable.
        return if (canPresentCameraInCurrentFlow && aiSearchState != null) {
            val analyzingStatus = aiSearchState.analyzingStatus
            val analyzingPhotoUri = aiSearchState.analyzingPhotoUri

            // The barcode hint takes priority over the Idle capture screen, even when the status
            // is Idle.
            if (useBarcodeIntegrationDesign) {
                BraleRoState.AiBarcodeHint(
                    onScreenViewed = ActionFlow(null, receiver::onScreenViewedToPublisher),
                    onCloseClicked = ActionFlow(null, receiver::onCloseButtonClickedToPublisher),
                    onBackClicked = ActionFlow(null, receiver::onBackClickedToPublisher),
                    onCameraErrorOccurred = ActionFlow(null, receiver::cameraErrorToPublisher),
                    onGotItClicked = ActionFlow(null, receiver::clickGoToPublisher),
                )
            } else if (analyzingStatus is AiSearchState.AnalyzingStatus.Idle) {
                // Here the design flag is false, so the raw toggle is passed. It can still be true
                // when the feature is on but shouldShowAiBarcodeUserHint is false.
                BraleRoState.Capture(
                    onScreenViewed = receiver.onScreenViewed(true, analyzingStatus),
                    onCloseClicked = receiver.onExitClicked(false, analyzingStatus),
                    onBackClicked = receiver.onExitClicked(true, analyzingStatus),
                    useBarcodeIntegrationDesign = useBarcodeIntegrationToggle,
                    onCameraErrorOccurred = ActionFlow(null, receiver::cameraErrorToPublisher),
                    onCapturePhotoTap = ActionFlow(aiSearchState.attemptsCount, receiver::capturePhotoTapToPublisher),
                    onFlashlightTap = ActionFlow(null, receiver::flashlightTapToPublisher),
                    onPhotoCaptured = ActionFlow(null, receiver::onPhotoCapturedToPublisher),
                    onPhotoCaptureFailed = ActionFlow(null, receiver::photoCaptureFailedToPublisher),
                    onSelectFromGalleryClicked = ActionFlow(null, receiver::selectFromGalleryClickedToPublisher),
                    onGalleryPhotoSelected = ActionFlow(null, receiver::onPhotoSelectedToPublisher)
                )
            } else {
                // This is null for every status other than Failure, so the retake label then reads
                // "null/null" and the receiver gets null.
                val failure = analyzingStatus as? AiSearchState.AnalyzingStatus.Failure
                // Any status that is not Idle lands here, including Failure. A missing photo URI
                // becomes an empty string.
                BraleRoState.Analysis(
                    onScreenViewed = receiver.onScreenViewed(false, analyzingStatus),
                    onCloseClicked = receiver.onExitClicked(false, analyzingStatus),
                    onBackClicked = receiver.onExitClicked(true, analyzingStatus),
                    useBarcodeIntegrationDesign = useBarcodeIntegrationToggle,
                    analyzingPhotoUri = analyzingPhotoUri.orEmpty(),
                    analyzingStatus = analyzingStatus,
                    attemptsCount = aiSearchState.attemptsCount,
                    onRetakeClicked = ActionFlow(
                        "onRetakeClicked: ${failure?.reason}/${failure?.analysisType}",
                        { receiver.onRetakeClickedToPublisher(failure) }
                    ),
                    onSearchClicked = ActionFlow(mealType, { receiver.onSearchClickedToPublisher(mealType) }),
                    onCapturedPhotoError = ActionFlow(null, receiver::capturedPhotoErrorToPublisher),
                    onSucceed = ActionFlow(
                        null,
                        {
                            // The lambda captures the status, URI and meal type from this mapping
                            // call. A null meal type falls back to BREAKFAST.
                            receiver.onAnalysisSucceedToPublisher(
                                analyzingStatus,
                                analyzingPhotoUri.orEmpty(),
                                mealType ?: CalorieTrackerMealType.BREAKFAST
                            )
                        }
                    )
                )
            }
        } else {
            BraleRoState.Unavailable(
                onScreenViewed = receiver.onScreenViewed(false, null),
                onCloseClicked = receiver.onExitClicked(false, null),
                onBackClicked = receiver.onExitClicked(true, null)
            )
        }
    }
}
