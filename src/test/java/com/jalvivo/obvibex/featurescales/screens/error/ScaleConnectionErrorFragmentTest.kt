/*
 * Injects the error fragment with DEVICE_NOT_FOUND as its argument and adds it to a small host
 * activity that takes its locale info and string provider from the component. It then idles the
 * main looper so the screen's work runs. The expected message is read from the app's string
 * resources. The recorded ScaleConnectionFailViewed must carry both the error and that resolved
 * text, and must be the only one.
 */
package com.jalvivo.obvibex.featurescales.screens.error

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import com.google.mlkit.common.sdkinternal.MlKitContext
import app.injection.ScaleConnectionErrorFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder

/** The scale connection error screen, injected by its members injector, reports itself viewed with its error and message. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ScaleConnectionErrorFragmentTest {

    @Test
    fun showingTheScreenDispatchesItsErrorViewed() {
        DispatcherSet.instance = DispatcherSet()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val fragment = ScaleConnectionErrorFragment()
        // The action expected at the end carries DEVICE_NOT_FOUND back, so the fragment must read
        // its error under this key.
        fragment.arguments = bundleOf("connectionError" to ScaleConnectionError.DEVICE_NOT_FOUND)
        ScaleConnectionErrorFragmentMembersInjector(component).inject(fragment)

        val controller = Robolectric.buildActivity(ScaleErrorHostActivity::class.java)
        // Both lateinit properties are set on the unstarted activity, before setup() runs its
        // lifecycle. controller.get() returns the same instance that setup() then drives.
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "scale error").commitNow()
        // commitNow adds the fragment at once, but anything posted to the main looper runs only
        // when that looper is idled here.
        shadowOf(Looper.getMainLooper()).idle()

        val message = activity.getString(R.string.scale_connection_error_device_not_found_message)
        assertEquals(
            listOf(ScaleAction.ScaleConnectionFailViewed(ScaleConnectionError.DEVICE_NOT_FOUND, message)),
            sent.filterIsInstance<ScaleAction.ScaleConnectionFailViewed>(),
        )
    }
}

/** Stands where HomeActivity hosts the screen: the locale and labels its compose content reads, from the app's component. */
internal class ScaleErrorHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
