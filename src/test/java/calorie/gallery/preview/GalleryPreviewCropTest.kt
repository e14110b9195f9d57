/*
 * Drives the gallery preview's save step with a small cropped bitmap and checks what it
 * dispatches. The view state comes from the injector-built mapper applied to a default global
 * state. The save coroutine runs to completion inside runBlocking. The picture must be written to
 * a file that exists and announced first; only then does the screen go back.
 */
package calorie.gallery.preview

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPreviewCropTest {

    @Test
    fun aCroppedPictureIsSavedAndHandedToTheScanner() {
        val component = testAppComponent()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The preview's view state as its store maps it, with the mapper its injector builds.
        val mapper = FlagFactory(component.actionDispatcherProvider).get() as ViewStateMapper
        val viewState = ViewStateMapperFunction(mapper)(GlobalState())
        // A 40 by 40 ARGB bitmap is enough, since the test checks only that a file is written, not
        // what it contains.
        val cropped = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).asImageBitmap()

        // What the crop result handler runs with the cropper's result.
        runBlocking { SavePictureCoroutine(viewState, cropped, context).invoke(this) }

        // The cast fails the test if the first action is anything else.
        val selected = sent.first() as CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected
        // Checks that the path handed to the scanner points to a real file on disk.
        assertTrue(File(selected.path).exists())
        // BackClicked must come second, after the photo has been selected.
        assertEquals(CalorieTrackerAction.BackClicked, sent[1])
    }
}
