package dormevia

import androidx.annotation.DrawableRes

/**
 * Like EltaLioProstheticsType, plus a description field.
 */
data class EltaLioRecoveryType(
    val id: Int,
    @DrawableRes val image: Int,
    val title: String,
    val description: String
)
