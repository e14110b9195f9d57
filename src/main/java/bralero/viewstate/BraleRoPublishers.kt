package bralero.viewstate

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState

// The mapper's "...ToPublisher" members that ViewStateMapFunction hands to the view state: each runs the package's
// handler for it, which dispatches the scanner's action.

/** Barcode hint shown: BarcodeHintScreenViewed. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onScreenViewedToPublisher() = MapToViewState1(this)()

/** Barcode hint closed: BackClicked. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onCloseButtonClickedToPublisher() = MapToViewState2(this)()

/** System back on the barcode hint: BackClicked. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onBackClickedToPublisher() = ScannerMapToViewState3(this)()

/** Barcode hint "got it": BarcodeHintGotItCLick. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.clickGoToPublisher() = ScannerMapToViewState4(this)()

/** The camera failed or is not permitted: CameraErrorOccurred. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.cameraErrorToPublisher() = CameraErrorHandler(this)()

/** Capture button: AiMealScannerCapturePhotoTap. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.capturePhotoTapToPublisher() = CapturePhotoTapHandler(this)()

/** Flashlight switched: AiMealScannerCaptureFlashlightTap(enabled). */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.flashlightTapToPublisher(enabled: Boolean) =
    FlashlightTapHandler(this)(enabled)

/** A photo was taken: AiMealScannerPhotoSelected(path). */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onPhotoCapturedToPublisher(photoUri: String) =
    OnPhotoCapturedSuspend(this)(photoUri)

/** Taking the photo failed: AiMealScannerPhotoCaptureFailed(message). */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.photoCaptureFailedToPublisher(error: Throwable) =
    PhotoCaptureFailedHandler(this)(error)

/** Gallery button: AiMealScannerSelectFromGalleryClicked. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.selectFromGalleryClickedToPublisher() =
    SelectFromGalleryClickedCoroutine(this)()

/** A gallery photo was picked: AiMealScannerGalleryPhotoSelected(path). */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onPhotoSelectedToPublisher(photoUri: String) =
    OnPhotoSelectedSuspend(this)(photoUri)

/** Retake after a failed analysis: AiMealScannerPhotoRetakeClicked (nothing without a failure). */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onRetakeClickedToPublisher(failure: AiSearchState.AnalyzingStatus.Failure?) =
    RetakeClickedCoroutine(failure, this)()

/** Search instead: AiMealScannerSearchFoodClicked(mealType); no meal type counts as BREAKFAST, as for the analysis. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onSearchClickedToPublisher(mealType: CalorieTrackerMealType?) =
    SearchClickedCoroutine(this, mealType ?: CalorieTrackerMealType.BREAKFAST)()

/** The captured photo could not be read: AiMealScannerCapturedPhotoError(message). */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.capturedPhotoErrorToPublisher(error: Throwable) =
    CapturedPhotoErrorHandler(this)(error)

/** The analysis succeeded: the package's AnalysisSucceedHandler. */
internal suspend fun CalorieTrackerBraleRoViewStateMapper.onAnalysisSucceedToPublisher(
    status: AiSearchState.AnalyzingStatus,
    photoUri: String,
    mealType: CalorieTrackerMealType,
) = AnalysisSucceedHandler(status, this, photoUri, mealType)()
