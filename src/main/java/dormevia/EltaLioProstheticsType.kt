/*
 * Describes one prosthetics choice by id, drawable image and display title.
 */
package dormevia

import androidx.annotation.DrawableRes

data class EltaLioProstheticsType(
    val id: Int,
    @DrawableRes val image: Int,
    val title: String
)
