/*
 * Creates an ErrorView in an AppCompat-themed application context and sets two error types in turn
 * on the same view. For each type, it checks that the title and description show the matching
 * strings from the app's resources.
 */
package ui.error

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web view's error view fills its texts from the error type it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        androidx.appcompat.R.style.Theme_AppCompat,
    )

    /**
     * Reads a TextView's text by id; a missing view fails the test with a null pointer exception.
     */
    private fun ErrorView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun networkAndUnknownErrorsShowTheirOwnTexts() {
        val view = ErrorView(context)

        view.errorType = ErrorType.NETWORK
        assertEquals(context.getString(R.string.error_no_internet_title), view.text(R.id.tvErrorTitle))
        assertEquals(context.getString(R.string.error_internet_description), view.text(R.id.tvErrorDescription))

        // Reusing the same view checks that a later error type replaces the earlier texts.
        view.errorType = ErrorType.UNKNOWN
        assertEquals(context.getString(R.string.error_unknown_title), view.text(R.id.tvErrorTitle))
        assertEquals(context.getString(R.string.error_unknown_description), view.text(R.id.tvErrorDescription))
    }
}
