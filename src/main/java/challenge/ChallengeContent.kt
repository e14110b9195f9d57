/*
 * Holds the full content of one challenge, keyed by a ChallengeId, with nested coach, feedback,
 * benefit, tip, statistics and checklist records. As a data class, equals, hashCode and copy cover
 * only the constructor fields. The derived id property just reads challengeId, so it never
 * disagrees with it.
 */
package challenge

import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import com.jalvivo.obvibex.domainchallengesmodel.Complexity
import com.jalvivo.obvibex.domainchallengesmodel.RelevanceStatus

/**
 * The list fields are ArrayList, so their contents can change after construction. The videos and
 * workoutIds lists hold untyped Any elements.
 */
data class ChallengeContent(
  val challengeId: ChallengeId,
  val name: String,
  val gender: ChallengeGender,
  val imageUrl: String,
  val thumbnailUrl: String,
  val androidProductId: String,
  val webProductId: String,
  val themeColor: String,
  val description: String,
  val durationInDays: Int,
  val complexity: Complexity,
  val relevanceStatus: RelevanceStatus,
  val coach: Coach,
  val feedbacks: ArrayList<Feedback>,
  val benefits: ArrayList<Benefit>,
  val tips: ArrayList<Tip>,
  val participantsStatistics: ParticipantsStatistics,
  val checkLists: ArrayList<CheckList>,
  val videos: ArrayList<Any>,
  val positionInResponse: Int,
  val isFree: Boolean,
  val workoutIds: ArrayList<Any>
) {
  // The name the challenge actions read it under.
  val id: ChallengeId get() = challengeId
}
