/*
 * Decides from two feature flags and the current CBT state whether chapter content needs loading.
 * If it does, it collects the chapters flow on the IO dispatcher through a CbtStatusCollector,
 * which turns each result into a dispatched action. The collector reads actionDispatcher from this
 * loader.
 */
package app.cbt.collect

import app.providers3.CbtLoadAction
import app.providers3.CbtState
import chapters.ObserveChaptersPreview
import app.fensalin.usecase.ObserveChaptersRequest
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import dispatcher.CbtActionDispatcher
import app.factories6.FeatureAccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import loader.ChaptersLoader
import logging.Logger

internal class CbtContentLoader(
    val observeCalroZo: ObserveChaptersPreview,
    val actionDispatcher: CbtActionDispatcher,
) : ChaptersLoader {
    
    override suspend fun loadContent(
        cbtState: CbtState,
        featureFlagsState: FeatureAccessState,
    ) {
        val nutritionDuringWar = featureFlagsState.isEnabled(Feature.NUTRITION_DURING_WAR)
        val cbt = featureFlagsState.isEnabled(Feature.CBT)
        
        // With both flags off, nothing can be shown, so NotAvailable is dispatched and no request
        // is made.
        if (!cbt && !nutritionDuringWar) {
            actionDispatcher.dispatch(CbtLoadAction.NotAvailable)
            return
        }
        
        if (cbtState is CbtState.Loaded) {
            val mode = cbtState.mode
            
            // Skip only when the loaded mode still matches an enabled flag. For example, Loaded in
            // DEFAULT with CBT on returns here, but Loaded in DEFAULT with only
            // NUTRITION_DURING_WAR on falls through and reloads.
            val shouldSkipLoading = (mode == CbtMode.DEFAULT && cbt) ||
                (mode == CbtMode.NUTRITION_DURING_WAR && nutritionDuringWar)
            
            if (shouldSkipLoading) {
                Logger.info("Cbt content is already loaded and up-to-date")
                return
            }
        }
        
        // The war flag takes priority, so with both flags on the request asks for war content.
        val request = ObserveChaptersRequest(nutritionDuringWar)
        observeCalroZo(request)
            .flowOn(Dispatchers.IO)
            .collect(CbtStatusCollector(nutritionDuringWar, loader = this))
    }
}
