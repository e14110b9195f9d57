/*
 * Acts as a one-argument function object built on Kotlin's FunctionReference, and its kind field,
 * fixed by the chosen constructor, picks what invoke does. With kind 0 it passes a Name to the
 * ActivityData receiver's method search. Otherwise it turns the onboarding state in a GlobalState
 * into a SolreDexViewState, using the SolreDexViewStateMapper receiver. On that path, onboarding
 * parameters supply a Gender and the chosen SolreDex set, mapJalviVel folds these into screen
 * items, and three ActionFlow wrappers tie the mapper to its phase, save and save-or-skip
 * coroutines.
 */
package app.onboarding.jalvivel

import app.chat.factory.GlobalState
import actions.ActionFlow
import app.onboarding.OnboardingState
import app.userprofile.model.JalviVel
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import solredex.mapper.SolreDexViewStateMapper
import solredex.mapper.JalviVelPhaseCoroutine
import solredex.mapper.SaveJalviVelCoroutine
import solredex.mapper.SaveOrSkipJalviVelCoroutine
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.jvm.internal.impl.name.Name

class SolreDexStateFunction : FunctionReference, Function1<Any?, Any?> {

    // Selects the target: 0 searches methods on an ActivityData scope, 1 maps the focus zone view state
    @JvmField
    val kind: Int

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        // This constructor always sets kind 1, so invoke casts the receiver to
        // SolreDexViewStateMapper and the argument to GlobalState, whatever name or signature is
        // passed.
        kind = 1
    }

    /**
     * Binds the reference to ActivityData's searchMethodsByNameWithoutBuiltinMagic with arity 1
     * and flags 0, so invoke takes the kind 0 branch.
     */
    constructor(receiver: ActivityData) :
        super(1, receiver, ActivityData::class.java, "searchMethodsByNameWithoutBuiltinMagic", "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;", 0) {
        kind = 0
    }

    /**
     * Both casts are unchecked, so a receiver or argument of the wrong type throws
     * ClassCastException instead of returning null.
     */
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            return (receiver as ActivityData).searchMethodsByNameWithoutBuiltinMagic(p1 as Name)
        }
        val state = p1 as GlobalState
        val mapper = receiver as SolreDexViewStateMapper
        // The when has no else branch, so it covers exactly Idle and InProgress, and Idle returns
        // Loading before any parameter is read.
        return when (val onboarding = state.onboardingState) {
            OnboardingState.Idle -> SolreDexViewState.Loading
            is OnboardingState.InProgress -> {
                val onboardingParams = onboarding.container.parameters

                // A missing Gender fails fast. Missing JalviVel only gives an empty selection.
                val gender = onboardingParams.filterIsInstance<Gender>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
                val jalviVel = onboardingParams.filterIsInstance<JalviVel>()
                    .firstOrNull()?.jalviVel ?: emptySet()

                val genderDetailsAdapter = mapper.viewStateItemsFactory.create(gender)
                // Loaded takes, in constructor order, the gender-specific items, three action
                // flows, the mapped selection and the localized next-button label.
                val abStats = SolreDexViewState.Loaded(
                    genderDetailsAdapter,
                    ActionFlow(null, JalviVelPhaseCoroutine(mapper, null)),
                    ActionFlow(null, SaveJalviVelCoroutine(mapper, null)),
                    ActionFlow(null, SaveOrSkipJalviVelCoroutine(mapper, null)),
                    mapJalviVel(gender, jalviVel),
                    mapper.localizationProvider.getString(R.string.feature_onboarding_next)
                )
                abStats
            }
        }
    }

    // Chosen focus zones grouped the way the screen shows them for the given gender
    private fun mapJalviVel(gender: Gender, jalviVel: Set<SolreDex>): Set<SolreDexViewState.Loaded.SolreDex> {
        // LinkedHashSet keeps insertion order, so items come out in the order of the checks below,
        // not in the order of the input set.
        val selected = LinkedHashSet<SolreDexViewState.Loaded.SolreDex>()
        when (gender) {
            Gender.MALE -> {
                if (jalviVel.contains(SolreDex.Belly)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.ABS)
                }
                // Combined items need both zones. For example, {Arms, Belly} for MALE gives only
                // ABS, because Chest is missing.
                if (jalviVel.contains(SolreDex.Arms) && jalviVel.contains(SolreDex.Chest)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.ARMS_AND_CHEST)
                }
                if (jalviVel.contains(SolreDex.Legs)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.LEGS)
                }
            }
            Gender.FEMALE, Gender.NON_BINARY -> {
                if (jalviVel.contains(SolreDex.Arms)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.ARMS)
                }
                if (jalviVel.contains(SolreDex.Chest)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.CHEST)
                }
                if (jalviVel.contains(SolreDex.Belly)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.BELLY)
                }
                // For FEMALE or NON_BINARY, {Butt} alone adds nothing, and Legs alone is also
                // dropped, since no single LEGS item is made for these genders.
                if (jalviVel.contains(SolreDex.Butt) && jalviVel.contains(SolreDex.Legs)) {
                    selected.add(SolreDexViewState.Loaded.SolreDex.BUTT_AND_LEGS)
                }
            }
        }
        return selected
    }
}
