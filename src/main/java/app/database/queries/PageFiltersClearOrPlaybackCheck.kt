/*
 * Holds two unrelated operations chosen by kind. With 0, it deletes every row of PageFilters on
 * the SQLiteConnection argument and returns Unit. With any other value, it reads a GlobalState and
 * returns whether course video playback is currently playing.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.course.store.PagePlaybackState
import app.dagger.factories.PlayerState2
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

class PageFiltersClearOrPlaybackCheck(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must match the kind, because a value of the wrong type throws
                // ClassCastException at this cast.
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM PageFilters")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                val globalState: GlobalState = p1 as GlobalState
                val state: PagePlaybackState = globalState.courseState.videoState
                val inProgress = state as? PagePlaybackState.InProgress
                val playbackState = inProgress?.playbackState
                // This is true only for an InProgress state with a non-null playback state, a
                // player that is Ready and a status of Playing; any other combination gives false.
                return inProgress != null && playbackState != null && playbackState.playerState == PlayerState2.Ready && playbackState.playbackStatus == PlaybackStatus.Playing
            }
        }
    }
}
