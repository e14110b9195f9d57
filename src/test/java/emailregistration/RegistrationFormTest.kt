/*
 * Drives the registration fragment end to end under Robolectric. It waits until the app's store is
 * in the e-mail login state, records the dispatched actions, and injects the fragment before
 * hosting it in a bare activity. It then types into the compose text fields and clicks the
 * continue button through the semantics tree. Both waits poll the main looper in 20 ms steps with
 * a ten-second limit, so a hang ends as an assertion failure rather than a stuck test. The
 * expected outcome is exactly one ContinueRegistration with the onboarding source, the typed
 * address and the typed password.
 */
package emailregistration

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.injection.RegistrationFragmentInjectorFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import auth.events.ContinueRegistration
import auth.events.LoginState
import auth.events.OpenRegistration
import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder

/**
 * The e-mail registration screen as its injector builds it, over the app's store in the registration state: the
 * address and password typed go out when the account is created.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class RegistrationFormTest {

    @Test
    fun theTypedAddressAndPasswordGoOutWithTheSignUp() {
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val store = component.storeProvider.get()
        // The store takes actions once its start has run on the main thread: the registration is opened until it shows.
        val opened = System.currentTimeMillis() + 10_000
        // If the state never becomes EmailLoginState within ten seconds, the loop just ends and
        // the later steps fail instead.
        while (store.state.value.authState !is LoginState.EmailLoginState && System.currentTimeMillis() < opened) {
            runBlocking { dispatcher.dispatch(OpenRegistration(AuthSource.ONBOARDING)) }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        // The final check keeps only ContinueRegistration, so other actions recorded from here on
        // don't affect it.
        val sent = recordActions(dispatcher)
        val fragment = RegistrationFragment()
        RegistrationFragmentInjectorFactory(component, null).create(fragment).inject(fragment)
        val controller = Robolectric.buildActivity(RegistrationHostActivity::class.java)
        // Both lateinit properties are set on the not yet created activity obtained from get().
        // Reading either before it is assigned would throw UninitializedPropertyAccessException.
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously. The idle after it lets its composition
        // settle before the tree is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "registration").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = rootOf(activity.window.decorView)
        // Collects the unmerged semantics tree in pre-order and keeps the nodes that accept
        // SetText. The address is expected at index 0 and the password at index 1.
        val fields = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret1"))
        shadowOf(Looper.getMainLooper()).idle()
        val create = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "RegistrationContinueButtonTestTag" && SemanticsActions.OnClick in it.config }
        // The resulting dispatch may arrive later, so the loop below idles the looper until a
        // ContinueRegistration is recorded or ten seconds pass.
        create.config[SemanticsActions.OnClick].action!!.invoke()
        val deadline = System.currentTimeMillis() + 10_000
        while (sent.none { it is ContinueRegistration } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }

        assertEquals(
            listOf(ContinueRegistration(AuthSource.ONBOARDING, "ann@example.com", "secret1")),
            sent.filterIsInstance<ContinueRegistration>(),
        )
    }

    /**
     * Returns the view itself if it implements RootForTest; otherwise it searches the child
     * subtrees in order. A leaf that is not a ViewGroup throws ClassCastException, which
     * runCatching turns into null so the search moves on. If no child yields a root,
     * firstNotNullOf throws NoSuchElementException.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Pre-order flattening: the node first, then each child's subtree in turn. This order fixes
     * the field indexes used above.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}

/** Stands where HomeActivity hosts the screen: the locale and labels its compose content reads, from the app's component. */
internal class RegistrationHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
