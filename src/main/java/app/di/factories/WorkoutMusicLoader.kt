/*
 * Three jobs chosen by selector. Selector 0 adds a BodyFatDataMiddlewareImpl built from a captured
 * ArcTail. Selector 1 adds a SoundsStoreHandler holding the captured store. Any other value loads
 * every WorkoutMusicPlaylist row with its songs by reading one statement twice: once to gather ids
 * for the DAO, once to build the results.
 */
package app.di.factories

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.database.queries.TrainingDaoImpl
import app.miberio.dsl.InStateBuilderBlock
import app.sounds.SoundsStoreHandler
import app.viewmodel.provider.WorkoutSoundsStore
import workout.WorkoutMusicPlaylistEntity
import workout.WorkoutMusicPlaylistWithSongs
import workout.WorkoutSongEntity

public class WorkoutMusicLoader(
    @JvmField public val selector: Int,
    @JvmField public val captured: Any?
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val middleware = captured as ArcTail
                val builder = o as InStateBuilderBlock
                InStateBuilderBlock.addHandler(builder, BodyFatDataMiddlewareImpl(middleware))
                return Unit
            }
            1 -> {
                val store = captured as WorkoutSoundsStore
                val builder = o as InStateBuilderBlock
                val handler = SoundsStoreHandler()
                // The store is set before registration so the handler holds it when added.
                handler.store = store
                InStateBuilderBlock.addHandler(builder, handler)
                return Unit
            }
            else -> {
                val dao = captured as TrainingDaoImpl
                val connection = o as SQLiteConnection
                val statement = connection.prepare("SELECT `WorkoutMusicPlaylist`.`playlist_id` AS `playlist_id`, `WorkoutMusicPlaylist`.`code` AS `code`, `WorkoutMusicPlaylist`.`name` AS `name` FROM WorkoutMusicPlaylist")
                try {
                    // First pass collects the playlist ids so their songs can be loaded in one go.
                    val songsByPlaylist = LongSparseArray<MutableList<WorkoutSongEntity>>()
                    while (statement.step()) {
                        val key = statement.getLong(0)
                        // One list per id is kept, so a repeated id shares the existing list
                        // instead of replacing it.
                        if (!songsByPlaylist.containsKey(key)) {
                            songsByPlaylist.put(key, ArrayList())
                        }
                    }
                    // reset rewinds the statement so the second loop reads the same rows again
                    // from the first.
                    statement.reset()
                    // The DAO receives the map holding one empty list per playlist id; the second
                    // pass takes each playlist's songs from the list under its id.
                    dao.fetchPlaylistSongs(connection, songsByPlaylist)
                    val result = ArrayList<WorkoutMusicPlaylistWithSongs>()
                    while (statement.step()) {
                        val id = statement.getLong(0).toInt()
                        val code = statement.getText(1)
                        val name = statement.getText(2)
                        val playlist = WorkoutMusicPlaylistEntity(id, code, name)
                        // Every id read here was given a list in the first pass; checkNotNull
                        // throws IllegalStateException if the map holds none.
                        val songs = checkNotNull(songsByPlaylist.get(statement.getLong(0)))
                        result.add(WorkoutMusicPlaylistWithSongs(playlist, songs))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
