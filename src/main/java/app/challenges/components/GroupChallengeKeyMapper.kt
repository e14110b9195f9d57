/*
 * Produces the same underscore key as GroupChallengeKeyFormatter, challengeId then "_" then
 * launchId, such as "7_3".
 */
package app.challenges.components

import app.challenges.state.GroupChallengeListItemProps

class GroupChallengeKeyMapper :
  (
  GroupChallengeListItemProps
) -> String {
  override operator fun invoke(it: GroupChallengeListItemProps): String =
    "${it.challengeId}_${it.launchId}"
}
