/*
 * Shows the scale analytics withdraw content by passing the whole fragment, rather than a state
 * value, to the content composable.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import kotlin.lazy
import scaleanalyticsconsent.WithdrawScaleAnalyticsConsentViewModelProducer
import app.personaldata.consent.WithdrawConsentContent as WithdrawScaleAnalyticsConsentContent
import app.personaldata.consent.WithdrawScaleAnalyticsViewModelFactory as WithdrawScaleAnalyticsConsentPresenterFactory

class WithdrawScaleAnalyticsConsentFragment : ComposeFragment(true) {
    /**
     * Not annotated for injection, so a read before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: WithdrawScaleAnalyticsConsentPresenterFactory

    /**
     * Exposed as a plain JVM field, without a getter.
     */
    @JvmField internal val lazyViewModel = lazy(WithdrawScaleAnalyticsConsentViewModelProducer(1, this))

    override val content: @Composable () -> Unit
        get() = { WithdrawScaleAnalyticsConsentContent(this).invoke(currentComposer, 0) }
}
