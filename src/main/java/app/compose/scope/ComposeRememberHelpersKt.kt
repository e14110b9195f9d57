/*
 * Remembers effect objects against one, two, three or any number of keys. Plain receiver lambdas
 * are wrapped in RememberedEffect. Suspend lambdas are wrapped in RememberedTask along with the
 * composer's applyCoroutineContext. While the keys equal those of the previous composition,
 * remember hands back the stored object and skips the block, so a new lambda passed with unchanged
 * keys is not picked up. Each helper returns Unit and drops the remembered object.
 */
package app.compose.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * One shared instance for the whole process; JvmField exposes it to Java as a plain static field
 * with no getter.
 */
@JvmField
public val effectScope: EffectScope = EffectScope()

@Composable
public fun <T0> rememberLambdaForTwoKeys(
    key0: Any?,
    key1: Any?,
    function: T0.() -> Unit
) {
    remember(key0, key1) { RememberedEffect(function) }
}

@Composable
public fun <T0> rememberLambdaForKey(
    key0: Any?,
    function: T0.() -> Unit
) {
    remember(key0) { RememberedEffect(function) }
}

@Composable
public fun rememberLambdaForKeys(
    vararg keys: Any?,
    function: Any.() -> Unit
) {
    // The spread array is compared key by key, so both the number of keys and their order decide
    // whether the stored effect is reused.
    remember(*keys) { RememberedEffect(function) }
}

@Composable
public fun <T0> rememberCoroutineLambdaForKey(
    key0: Any?,
    function: suspend T0.() -> Unit
) {
    // The apply context is read before the keys are compared.
    val context = currentComposer.applyCoroutineContext
    remember(key0) { RememberedTask(context, function) }
}

@Composable
public fun <T0> rememberCoroutineLambdaForThreeKeys(
    key0: Any?,
    key1: Any?,
    key2: Any?,
    function: suspend T0.() -> Unit
) {
    val context = currentComposer.applyCoroutineContext
    remember(key0, key1, key2) { RememberedTask(context, function) }
}

@Composable
public fun <T0> rememberCoroutineLambdaForTwoKeys(
    key0: Any?,
    key1: Any?,
    function: suspend T0.() -> Unit
) {
    val context = currentComposer.applyCoroutineContext
    remember(key0, key1) { RememberedTask(context, function) }
}

@Composable
public fun <T0> rememberCoroutineLambdaForKeys(
    vararg keys: Any?,
    function: suspend T0.() -> Unit
) {
    val context = currentComposer.applyCoroutineContext
    remember(*keys) { RememberedTask(context, function) }
}

/** Creates a new scope on the composer's apply context; nothing is remembered here. */
public fun rememberCoroutineScope(parentCoroutineContext: EmptyCoroutineContext, composer: Composer): CoroutineScope =
    BraceletsDataContext(composer.applyCoroutineContext, parentCoroutineContext)
