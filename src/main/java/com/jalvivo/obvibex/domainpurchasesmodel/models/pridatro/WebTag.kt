/*
 * Labels a web tag string as either a main tag or an upsell tag, and maps each kind to the
 * matching AccessMapTag.Type.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

/**
 * Each subclass overrides value, so equality and toString come from the subclass's own data field.
 */
public sealed class WebTag(@Transient public open val value: String) {
    /**
     * The when must cover every subclass of the sealed class, so adding a new tag kind forces a
     * new branch here.
     */
    public val type: AccessMapTag.Type
        get() = when (this) {
            is Main -> AccessMapTag.Type.MAIN
            is Upsell -> AccessMapTag.Type.UPSELL
        }

    /** The tag string under the name the challenge start dates read. */
    public val tag: String
        get() = value

    public data class Main(override val value: String) : WebTag(value)

    public data class Upsell(override val value: String) : WebTag(value)
}
