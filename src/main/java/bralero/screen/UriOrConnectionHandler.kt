/*
 * Single callback type that, by kind, either imports a picked gallery image or stores a settings
 * entity through a database connection. Kind 0 ignores a null Uri and otherwise launches
 * GalleryImportCoroutine on the scope. Any other kind inserts source through the DAO's
 * versionedProgramsSettingsAdapter, using the given SQLiteConnection.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import android.net.Uri
import androidx.sqlite.SQLiteConnection
import app.database.queries.TrainingDaoImpl
import app.velrerix.VelreRixSettingsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriOrConnectionHandler(
    val kind: Int,
    val target: Any,
    val source: Any,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                val aiSummaryViewModel = source as BraleRoState
                val uri = value as Uri?
                if (uri != null) {
                    val block = GalleryImportCoroutine(viewModel = aiSummaryViewModel, importedImage = uri)
                    scope.launch(block = block)
                }
                return
            }
            else -> {
                val trainingDao = target as TrainingDaoImpl
                val dayExerciseCreator = source as VelreRixSettingsEntity
                // This cast makes a value that is not a connection fail here, before insert is
                // reached.
                value as SQLiteConnection
                trainingDao.versionedProgramsSettingsAdapter.insert(value, dayExerciseCreator)
                return
            }
        }
    }
}
