/*
 * Joins challengeId and launchId with an underscore into a key; ids 7 and 3 give "7_3".
 */
package app.challenges.components

import app.challenges.state.GroupChallengeListItemProps

class GroupChallengeKeyFormatter :
  (
  GroupChallengeListItemProps
) -> String {
  override operator fun invoke(it: GroupChallengeListItemProps): String =
    "${it.challengeId}_${it.launchId}"
}
