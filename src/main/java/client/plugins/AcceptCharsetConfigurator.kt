/*
 * Configures an HTTP client's charset handling, or runs one of two unrelated actions, depending on
 * Position. For 0 it reads the builder's CharsetConfig and builds an Accept-Charset value:
 * unweighted charsets come first, then weighted ones. It then registers a request handler with
 * that value and a request charset, and a response handler with the default charset.
 */
package client.plugins

import io.ktor.utils.io.charsets.name
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import hooks.HttpClientBuilder
import hooks.ResponseBodyHook
import io.intercom.android.sdk.survey.ui.components.l
import kotlin.math.roundToInt
import kotlin.text.Charsets
import moretab2.MoreTabItemBuilder

/**
 * Position is fixed at construction, so each instance always takes the same branch; p1 is cast to
 * that branch's type, and a mismatch throws ClassCastException.
 */
class AcceptCharsetConfigurator(val Position: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(Position) {
            0 -> {
                val builder = p1 as HttpClientBuilder<CharsetConfig>
                val qualityAttributeKey = builder.config.qualities.toList()
                    .sortedWith(CharsetHandlers.QualityDescending())
                val defaultCharset = builder.config.defaultCharset
                val noQCharsets = builder.config.charsets
                    .filterNot { constant -> builder.config.qualities.containsKey(constant) }
                    .sortedWith(CharsetHandlers.CharsetNameOrder())

                val acceptCharsetHeaderValue = buildString {
                    noQCharsets.forEach { constant ->
                        if (isNotEmpty()) append(",")
                        append(constant.name)
                    }

                    qualityAttributeKey
                        .forEach { (charset, quality) ->
                            if (isNotEmpty()) append(",")
                            // A quality outside 0..1 throws IllegalStateException here.
                            check(quality.toDouble() in 0.0..1.0)
                            // Rounds to two decimals: 0.456 gives 45.6, rounds to 46, then 0.46,
                            // so the header reads e.g. ISO-8859-1;q=0.46.
                            val roundedQuality = (100 * quality).roundToInt() / 100.0
                            append("${charset.name};q=$roundedQuality")
                        }

                    // With no charsets configured at all, the header holds only the default
                    // charset.
                    if (isEmpty()) append(defaultCharset.name)
                }

                // Request charset: the first unweighted charset, else the first weighted one, else
                // UTF-8.
                val firstCharset = noQCharsets.firstOrNull()
                    ?: qualityAttributeKey.firstOrNull()?.first
                    ?: Charsets.UTF_8

                builder.on(
                    RenderRequestHook,
                    CharsetHandlers.AcceptCharsetHandler(acceptCharsetHeaderValue, firstCharset, null)
                )
                builder.on(ResponseBodyHook, CharsetHandlers.ResponseCharsetHandler(defaultCharset, null))
                Unit
            }
            1-> {
                val map = (p1 as String)
                l(map)
            }
            else -> {
                (p1 as MoreTabItemBuilder).addItemIfVisible(MoreTabItem.INVITE_FRIEND)
                Unit
            }
        }
    }

}
