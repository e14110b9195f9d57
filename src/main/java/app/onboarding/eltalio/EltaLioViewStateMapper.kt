/*
 * Turns the user's picked ids into an EltaLioList, carrying over specific prosthetic and recovery
 * items from the previous list while their general category stays picked. It also keeps other
 * onboarding parameters in step with the limitations through the dispatcher: mobility-related
 * choices add default JalviVel and FitnessActivity values, and dropping those choices removes them
 * again. The collectors call buildViewState first and then resolveDefaultParams with the same
 * previous list.
 */
package app.onboarding.eltalio

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.userprofile.model.FitnessActivity
import fitness.FitnessLevel
import app.userprofile.model.JalviVel
import app.userprofile.model.ParametersContainer
import app.userprofile.model.EltaLioList
import app.userprofile.model.PreferredActivityList
import app.userprofile.model.hasMobilityOrProstheticLimitation
import app.userprofile.model.hasRecoveryLimitation
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import dormevia.EltaLioItemsProvider
import dormevia.EltaLioUtils

class EltaLioViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val eltaLioItemFactory: EltaLioItemsProvider,
    val eltaLioRulesProvider: EltaLioUtils
) {

    /**
     * The screen's state for one global state; EltaLioStateMapper holds the mapping.
     */
    fun mapToViewState(global: GlobalState): EltaLioState = EltaLioStateMapper(this)(global)

    /**
     * Builds the new list from the ids picked now plus kept items from the earlier list in state.
     * A null state keeps nothing.
     */
    fun buildViewState(
        state: EltaLioList?,
        selection: Set<Int>
    ): EltaLioList {
        // Holds the EltaLio entries whose id is in selection, in enum order. Category ids match no
        // entry here; only the two flags below read them.
        val limitationList = EltaLio.entries
            .filter { selection.contains(it.id) }

        val isGeneralProstheticsSelected =
            selection.contains(EltaLioCategory.Prosthetics.id)

        val isGeneralRecoverySelected =
            selection.contains(EltaLioCategory.Recovery.id)

        val limitationViewState = EltaLioList(
            list = limitationList,
            isGeneralProstheticsSelected = isGeneralProstheticsSelected,
            isGeneralRecoverySelected = isGeneralRecoverySelected
        )

        // The set drops items already present in limitationList. It keeps the order in which items
        // were added, so picked items come before carried-over ones.
        return mutableSetOf<EltaLio>().apply {
            addAll(limitationList)

            if (isGeneralProstheticsSelected) {
                // Keep the specific prosthetics chosen before while the general category stays selected.
                if (state?.list?.contains(EltaLio.PROSTHETICS_LEGS) == true) {
                    add(EltaLio.PROSTHETICS_LEGS)
                }
                if (state?.list?.contains(EltaLio.PROSTHETICS_ARMS) == true) {
                    add(EltaLio.PROSTHETICS_ARMS)
                }
            }
            // If the earlier list held both MENISCUS_RECOVERY and ANKLE_SPRAIN_RECOVERY, only
            // MENISCUS_RECOVERY is kept. CAST_REMOVING_RECOVERY is looked at only when neither of
            // those two was held.
            if (isGeneralRecoverySelected) {
                // Only one previously chosen recovery kind is kept.
                if (state?.list?.contains(EltaLio.MENISCUS_RECOVERY) == true) {
                    add(EltaLio.MENISCUS_RECOVERY)
                    // Returns from buildViewState straight out of the apply block, with the same
                    // list the let below would build.
                    return limitationViewState.copy(list = this.toList())
                } else if (state?.list?.contains(EltaLio.ANKLE_SPRAIN_RECOVERY) == true) {
                    add(EltaLio.ANKLE_SPRAIN_RECOVERY)
                    return limitationViewState.copy(list = this.toList())
                } else {
                    if (state?.list?.contains(EltaLio.CAST_REMOVING_RECOVERY) == true) {
                        add(EltaLio.CAST_REMOVING_RECOVERY)
                    }
                }
            }
        }.let {
            limitationViewState.copy(list = it.toList())
        }
    }

    /**
     * Compares the new list with the previous one. Defaults are set whenever the new list involves
     * limited mobility. They are removed only when the previous list did and the new one does not.
     * If neither list does, nothing is dispatched.
     */
    suspend fun resolveDefaultParams(
        dispatcher: ActionDispatcher,
        limitations: EltaLioList,
        state: EltaLioList?,
        newState: OnboardingState.InProgress,
    ) {
        // POSTNATAL also selects FITNESS as the preferred activity, whatever else was picked.
        if (limitations.list.contains(EltaLio.POSTNATAL)) {
            dispatcher.dispatch(
                OnboardingAction.OnboardingParameterSelected(
                    PreferredActivityList(listOf(ActivityType.FITNESS))
                )
            )
        }
        if (limitations.isGeneralProstheticsSelected || limitations.list.hasMobilityOrProstheticLimitation() || limitations.hasRecoveryLimitation()) {
            setDefaultParamsForLimitedMobility(dispatcher)
        } else if (((state?.isGeneralProstheticsSelected == true) || (state?.list?.hasMobilityOrProstheticLimitation() == true)) || (state?.hasRecoveryLimitation() == true)) {
            // The container here is the one from the onboarding state passed in by the caller.
            removeDefaultParamsForLimitedMobility(dispatcher, newState.container)
        }
    }

    /**
     * Removes whatever JalviVel and FitnessActivity values the container holds, not only the
     * defaults set below. Each removal is dispatched only if that parameter is present.
     */
    suspend fun removeDefaultParamsForLimitedMobility(
        dispatcher: ActionDispatcher,
        container: ParametersContainer,
    ) {
        // Only the first parameter of each type is read.
        val jalviVel = container.parameters.filterIsInstance<JalviVel>().firstOrNull()?.value
        val fitnessLevel =
            container.parameters.filterIsInstance<FitnessActivity>().firstOrNull()?.fitnessLevel

        jalviVel?.let {
            dispatcher.dispatch(OnboardingAction.OnboardingParameterRemoved(JalviVel(it)))
        }
        fitnessLevel?.let {
            dispatcher.dispatch(OnboardingAction.OnboardingParameterRemoved(FitnessActivity(it)))
        }
    }

    suspend fun setDefaultParamsForLimitedMobility(dispatcher: ActionDispatcher) {
        // The default includes every SolreDex value.
        val allJalviVel = SolreDex.entries.toSet()
        val jalviVel = JalviVel(allJalviVel)
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(jalviVel))

        val fitnessActivity =
            FitnessActivity(FitnessLevel.Medium(0.6))
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(fitnessActivity))
    }
}
