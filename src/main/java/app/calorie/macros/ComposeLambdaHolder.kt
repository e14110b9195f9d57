/*
 * A two-argument function object whose branch is fixed by factory when it is built. Branch 0
 * renders StayOnTrackCard from a stored string and callback. Branch 1 renders a back toolbar for a
 * progress view. Any other value appends a coroutine context element to an array. Each branch
 * casts value1, value2 and the invoke arguments to the types it needs, so a holder built with
 * mismatched values fails with ClassCastException on its first call. The composable branches read
 * the composer from the first argument and return Unit.
 */
package app.calorie.macros

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.tortatia.progress.TortaTiaProgressViewState
import app.tortatia.progress.LoadDebounceAction
import app.tortatia.progress.ProgressSlot
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.ui.color.AppColors
import strings.TextResolver
import app.theme.colorsLocal as LocalAppColors
import toolbar.Toolbars
import toolbaraction.ToolbarAction
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

class ComposeLambdaHolder : (Any, Any) -> Any {
	val factory: Int
	val value1: Any
	val value2: Any

	constructor(index: Int, value1: Any, value2: Any) {
		this.factory = index
		this.value1 = value1
		this.value2 = value2
	}

	// Always builds the card lambda, whatever index is passed
	constructor(index: Int, value1: String, value2: () -> Unit) {
		this.factory = 0
		this.value1 = value1
		this.value2 = value2
	}

	override fun invoke(value1: Any, value2: Any): Any {
		when (this.factory) {
			0 -> {
				val composer = value1 as Composer
				StayOnTrackCard(this.value1 as String, this.value2 as () -> Unit, composer, updateChangedFlags(1))
				return Unit
			}
			1 -> {
				val scope = this.value1 as CoroutineScope
				val viewState = this.value2 as TortaTiaProgressViewState
				val composer = value1 as Composer
				val changed = value2 as Int
				// When the check on the changed flags fails, the whole body is skipped and the
				// composer jumps to the end of the group.
				if (composer.B(changed and 1, (changed and 3) != 2)) {
					composer.startReplaceGroup(-106310258)
					// A new debounce state is built only when composer.rememberedValue() returns Composer.Empty;
					// otherwise the stored one goes to LoadDebounceAction.
					var remembered = composer.rememberedValue()
					if (remembered === Composer.Empty) {
						remembered = mutableStateOf(null, structuralEqualityPolicy())
						composer.updateRememberedValue(remembered)
					}
					val debounceState = remembered as MutableState<*>
					// The back action gets the scope, the view state and the remembered state, so
					// repeated recompositions share one debounce state.
					val onBackClick = LoadDebounceAction(scope, viewState, debounceState)
					composer.endReplaceGroup()
					val colorsLocal = LocalAppColors
					val background = (composer.consume(colorsLocal) as AppColors).backgroundColor
					val backgroundColor = background
					val content = (composer.consume(colorsLocal) as AppColors).contentColor
					val contentColor = content
					Toolbars.Toolbar(null,
						ToolbarAction.Icon(painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0),
							TextResolver.resolve(com.jalvivo.workoutme.R.string.a11y_back, arrayOf<Any>(), composer), onBackClick, true, backgroundColor,
							contentColor, null), null, null, 0L, null, rememberComposableLambda(979238358, ProgressSlot(0, viewState), composer),
						composer, 1572928, 61)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			else -> {
				val placer = this.value1 as Array<CoroutineContext?>
				val args = this.value2 as Ref.IntRef
				val coroutineContext = value2 as CoroutineContext.Element
				// The post-increment writes at the current counter and then advances it. With a
				// counter of 0, the context lands in slot 0 and the counter becomes 1. The array
				// must have room, or an index exception is thrown.
				placer[args.element++] = coroutineContext
				return Unit
			}
		}
	}
}
