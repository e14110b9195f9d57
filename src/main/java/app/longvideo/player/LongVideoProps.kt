/*
 * Carries an offline flag and two action flows, one taking a Boolean and one taking an Int, with
 * value equality over all three fields.
 */
package app.longvideo.player

import actions.ActionFlow

class LongVideoProps(
    val bufferingChanged: ActionFlow<suspend (Boolean) -> Unit>,
    val onPlayerError: ActionFlow<suspend (Int) -> Unit>,
    val offline: Boolean
) {
    /**
     * offline is checked before the flows, which differs from declaration order; the order only
     * changes which mismatch is found first, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is LongVideoProps) {
            return false
        } else if (offline != other.offline) {
            return false
        } else if (bufferingChanged != other.bufferingChanged) {
            return false
        } else if (onPlayerError != other.onPlayerError) {
            return false
        }
        return true
    }

    /**
     * Uses the same three fields as equals; for example, offline=false starts result at 1237
     * before the flow hashes are folded in.
     */
    override fun hashCode(): Int {
        var result = offline.hashCode()
        result = 31 * result + bufferingChanged.hashCode()
        result = 31 * result + onPlayerError.hashCode()
        return result
    }

    override fun toString(): String {
        return "LongVideoProps(offline=" + offline + ", bufferingChanged=" + bufferingChanged + ", onPlayerError=" + onPlayerError + ")"
    }
}
