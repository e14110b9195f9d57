/*
 * Chooses the string resource for the analysis header from the stage flags and writes it into the
 * given state. It suspends nothing and runs synchronously inside the caller's LaunchedEffect.
 */
package app.camera

import androidx.compose.runtime.MutableIntState

import com.jalvivo.workoutme.R

// Picks the header text for the current stage of the photo analysis
internal class TextResIdCoroutine {

    fun getTextResIdCoroutine(
        isAnalysis: Boolean,
        isFailed: Boolean,
        barcodeNotFound: Boolean,
        shouldOfferSearch: Boolean,
        scanning: Boolean,
        mutableState: MutableIntState,
    ) {
        // Outside analysis the state is left untouched, so the previous message stays on screen.
        if (!isAnalysis) return
        // Branch order sets priority: a missing barcode beats the search offer, and any failure
        // beats scanning. Example: failed, barcode found and no search offered gives the "give
        // another shot" text.
        val textResId: Int = when {
            isFailed && barcodeNotFound ->
                R.string.calorie_tracker_barcode_match_not_found
            isFailed && shouldOfferSearch ->
                R.string.calorie_tracker_we_cant_recognize_your_food
            isFailed && !shouldOfferSearch ->
                R.string.calorie_tracker_give_another_shot
            scanning ->
                R.string.calorie_tracker_lets_check_your_meal_insights
            else -> R.string.calorie_tracker_analyzing_your_photo
        }
        mutableState.intValue = textResId
    }
}
