/*
 * Redux action carrying an entered weight, its unit flag, the date to log it under, and the tap
 * source.
 */
package app.profile.redux

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import java.time.LocalDate
import redux.ReduxAction

data class AddCurrentWeight(
    val weight: Float,
    val isImperial: Boolean,
    val logDate: LocalDate,
    val source: AddWeightTapSource
) : ReduxAction
