/*
 * Turns each difficulty level into the text label that program analytics events carry.
 */
package app.nortetix.analytics

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

internal class DifficultyLevelNameMapper {
  /**
   * The when has no else branch, so a new DifficultyLevel value needs its own label here.
   */
  fun toLabel(difficultyLevel: DifficultyLevel): String =
    when (difficultyLevel) {
      // EASY is labelled "beginner", not "easy".
      DifficultyLevel.EASY -> "beginner"
      DifficultyLevel.MEDIUM -> "medium"
      DifficultyLevel.ADVANCED -> "advanced"
    }
}
