/*
 * Maps each chat reaction's colon shortcode to the drawable shown for it. The shortcode string in
 * type identifies the reaction, and the constant name only labels the pair.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.screenItems

import androidx.annotation.DrawableRes
import com.jalvivo.workoutme.R

internal enum class ReactionType(val type: String, @DrawableRes val res: Int) {
    HAND_UP(":+1:", R.drawable.ic_hand_up),
    HEART(":heart:", R.drawable.ic_heart),
    PARTYING_FACE(":partying_face:", R.drawable.ic_partying_face),
    FIRE(":fire:", R.drawable.ic_fire),
    BICEPS(":muscle:", R.drawable.ic_biceps),
    THINKING_FACE(":thinking_face:", R.drawable.ic_thinking_face),
    SAD(":pensive:", R.drawable.ic_reaction_sad),
    /**
     * The :open_mouth: code is drawn with the hushed-face icon.
     */
    SMILING_FACE_HEARTS(":open_mouth:", R.drawable.ic_hushed_face),
    OK_HAND(":joy:", R.drawable.ic_face_with_tears_of_joy),
}
