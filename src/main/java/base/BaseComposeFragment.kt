package base

import androidx.compose.runtime.internal.ComposableLambda
import app.compose2.ComposeFragment

/**
 * A compose screen that gives its content in compiled form ([createComposeContent]); ComposeFragment draws it and has
 * the screen injected.
 */
abstract class BaseComposeFragment : ComposeFragment() {

    abstract fun createComposeContent(): ComposableLambda

    override fun getContent(): ComposableLambda = createComposeContent()
}
