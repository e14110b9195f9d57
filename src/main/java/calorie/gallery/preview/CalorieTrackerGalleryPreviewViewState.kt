/*
 * Immutable state for the gallery preview screen. It holds one ActionFlow per screen or user
 * event, with the cropped-picture flow taking a String, plus the barcode-integration design flag.
 */
package calorie.gallery.preview

import actions.ActionFlow

data class CalorieTrackerGalleryPreviewViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val confirmClicked: ActionFlow<suspend () -> Unit>,
    val pictureCropped: ActionFlow<suspend (String) -> Unit>,
    val errorOccurred: ActionFlow<suspend () -> Unit>,
    val useBarcodeIntegrationDesign: Boolean
)
