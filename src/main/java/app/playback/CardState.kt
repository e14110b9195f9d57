/*
 * Models a card as either a placeholder shown while loading or loaded content with title,
 * subtitle, image URL, click action and a fixed chevron icon resource. Both cases define value
 * equality, so identical states compare and hash alike.
 */
package app.playback

import com.jalvivo.workoutme.R
import actions.ActionFlow

sealed class CardState {

    object Loading : CardState() {

        override fun equals(other: Any?) = other is Loading

        /**
         * This fixed hash agrees with equals, since every Loading compares equal to every other
         * Loading.
         */
        override fun hashCode() = -1688009433

        override fun toString() = "Loading"
    }

    class Loaded(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val onClick: ActionFlow<suspend () -> Unit>,
    ) : CardState() {

        val chevronIconRes: Int = R.drawable.ic_chevron

        /**
         * The click handler counts toward equality through ActionFlow's own equals, so the same
         * texts with a different flow make a different state.
         */
        override fun equals(other: Any?) =
            this === other || (other is Loaded &&
                title == other.title &&
                subtitle == other.subtitle &&
                imageUrl == other.imageUrl &&
                chevronIconRes == other.chevronIconRes &&
                onClick == other.onClick)

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + chevronIconRes
            result = 31 * result + onClick.hashCode()
            return result
        }

        override fun toString() =
            "Loaded(title=$title, subtitle=$subtitle, imageUrl=$imageUrl, chevronIconRes=$chevronIconRes, onClick=$onClick)"
    }
}
