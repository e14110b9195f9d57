package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerDishesAndServings
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType

/**
 * State that contains information about AI analysis (photo, barcode, search) statuses
 */
public data class AiSearchState(
  public val analyzingPhotoUri: String? = null,
  public val analyzingStatus: AnalyzingStatus,
  public val attemptsCount: Int = 0,
  public val shouldShowAiBarcodeUserHint: Boolean? = null,
) {
  /** The analysis status under the name BraleRoActionHandler reads it by. */
  public val analysisState: AnalyzingStatus get() = analyzingStatus

  /**
   * Only the finished outcomes, Success and Failure, record which BraleRoAnalysisType produced
   * them; Idle and InProgress carry no data.
   */
  public sealed class AnalyzingStatus {
    public data object Idle : AnalyzingStatus()
    public data object InProgress : AnalyzingStatus()

    public data class Success(
      val dishes: CalorieTrackerDishesAndServings,
      val analysisType: BraleRoAnalysisType,
    ) : AnalyzingStatus()

    /**
     * Keeps the Throwable itself, not just a message, so its type stays inspectable.
     */
    public data class Failure(
      val reason: Throwable,
      val analysisType: BraleRoAnalysisType,
    ) : AnalyzingStatus()
  }
}
