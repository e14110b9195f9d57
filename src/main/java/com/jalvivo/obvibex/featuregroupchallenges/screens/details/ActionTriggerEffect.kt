/*
 * Runs the suspend action stored in an ActionFlow and returns its result.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import actions.ActionFlow

internal suspend fun ActionTriggerEffect(action: ActionFlow<suspend () -> Unit>) = action.action()
