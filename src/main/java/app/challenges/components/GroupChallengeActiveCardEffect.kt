/*
 * Handles a list item tap by running the props' itemClicked action.
 */
package app.challenges.components

import app.challenges.state.GroupChallengeListItemProps

suspend fun GroupChallengeActiveCardEffect(props: GroupChallengeListItemProps) {
  props.itemClicked.action()
}
