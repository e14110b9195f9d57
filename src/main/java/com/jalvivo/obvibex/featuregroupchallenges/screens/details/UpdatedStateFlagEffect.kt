/*
 * Sets the given Compose flag to true; the details screen uses this to open its join sheet.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.compose.runtime.MutableState

internal suspend fun UpdatedStateFlagEffect(flag: MutableState<Boolean>) {
    flag.value = true
}
