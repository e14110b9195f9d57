/*
 * Composable function object that draws one of three bodies, picked by the constructor that built
 * it: the edit screen's top app bar with a back action, a found device row, or a page content
 * block. Each constructor stores two objects in first and second and records kind; invoke casts
 * them back by kind. The order of the stored objects differs per constructor, so first and second
 * must be read together with kind.
 */
package app.solrilor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.workoutme.R
import app.ui.compose6.FitnessTrackerDebugScreenKt
import app.ui.compose6.FoundDeviceItem
import kotlinx.coroutines.CoroutineScope
import app.ui.components3.NavAction
import app.contentbuilder.ui.PageContentKt2
import app.compose.draw.StringResources
import texts.StringResolver
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.appbar.TopAppBarKt

@Suppress("FunctionName")
class EditUnusualSolriLorEntryScreenFunction : (Composer, Int) -> Unit {
    /**
     * Untyped so that one class can carry three pairs of arguments; only kind tells which casts in
     * invoke are valid.
     */
    private val first: Any?
    private val second: Any?
    private val kind: Int

    constructor(mapperFactory: CoroutineScope, viewState: EditUnusualSolriLorEntryViewState) {
        this.first = mapperFactory
        this.second = viewState
        this.kind = 0
    }

    /**
     * The coroutine scope goes into first and the device item into second, the reverse of the
     * argument order.
     */
    constructor(a: FoundDeviceItem, b: CoroutineScope, i: Int) {
        this.first = b
        this.second = a
        this.kind = 1
    }

    constructor(a: PageContentProps.Block, b: Modifier, i: Int) {
        this.first = a
        this.second = b
        this.kind = 2
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 and the composer agrees
                // to skip; on a skip, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val title = StringResources.string(
                        R.string.unusual_weigh_in_edit_screen_title,
                        arrayOf<Any>(),
                        composer
                    )
                    // Remembered state handed to the back click handler.
                    composer.startReplaceGroup(-106310258)
                    // On first composition the slot holds Composer.Empty, so a null MutableState
                    // is created and stored once. Later recompositions get that same state back.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === Composer.Empty) {
                        rememberedState = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                        composer.updateRememberedValue(rememberedState)
                    }
                    // The handler is rebuilt on every recomposition, but each instance shares the
                    // remembered state.
                    @Suppress("UNCHECKED_CAST")
                    val onClick = BackIconClickHandler(
                        second as EditUnusualSolriLorEntryViewState,
                        first as CoroutineScope,
                        rememberedState as MutableState<Any?>
                    )
                    // Must pair with startReplaceGroup above; an unbalanced group corrupts the
                    // composer's slot table.
                    composer.endReplaceGroup()
                    // The bar colour comes from LocaleTheme.colorsLocal and is cast to AppColors,
                    // so that local must provide an AppColors value.
                    TopAppBarKt.TopAppBar(
                        null,
                        title,
                        0L,
                        0,
                        NavAction.IconAction(
                            painterResource(
                                R.drawable.ic_back,
                                composer,
                                0
                            ),
                            StringResolver.resolve(
                                R.string.a11y_back,
                                arrayOf<Any>(),
                                composer
                            ),
                            onClick,
                            true,
                            null,
                            null,
                            null
                        ),
                        null,
                        null,
                        (composer.consume(LocaleTheme.colorsLocal) as AppColors).topBarColor,
                        null,
                        composer,
                        32768,
                        365
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // The incoming changed value is not forwarded; the row receives
                // updateChangedFlags(1) as its flags.
                FitnessTrackerDebugScreenKt.FoundDeviceRow(
                    second as FoundDeviceItem,
                    first as CoroutineScope,
                    composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                // As with the device row, the block gets updateChangedFlags(1) rather than this
                // call's changed value.
                PageContentKt2.PageBlock(
                    first as PageContentProps.Block,
                    second as Modifier,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
