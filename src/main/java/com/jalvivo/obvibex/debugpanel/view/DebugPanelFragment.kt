/*
 * Builds a debug screen whose spinners, switches, text fields and buttons each forward a selected
 * position, selected text, entered text or checked state to a DebugPanelViewModel call. The option
 * lists, including styled experiment descriptions, are built when the fragment is constructed and
 * handed to ArrayAdapters in onViewCreated. The view model is created lazily through a factory
 * that wraps the injected provider, so injection must finish before viewModel is first read. Rx
 * subscriptions made while the view exists share one CompositeDisposable that is cleared when the
 * view is destroyed, and LiveData observers are tied to viewLifecycleOwner.
 */
package com.jalvivo.obvibex.debugpanel.view

import javax.inject.Provider
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import base.BaseFragment
import com.jalvivo.obvibex.debugpanel.databinding.DebugFragmentBinding
import com.jalvivo.obvibex.domainbracelets.interactors.BraceletsScenario
import com.jalvivo.obvibex.domainpurchases.overrider.PurchaseReliabilityOverrider
import com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider
import com.jalvivo.obvibex.pushescommon.service.PushType
import com.jalvivo.workoutme.R
import debugpanel.DebugPanelViewModel
import debugpanel.SkipOnboardingAdapter
import delegates.lazyValue
import experiments.ExperimentGroup
import experimentsconfig.ExperimentRegistry
import io.reactivex.rxjava3.disposables.CompositeDisposable
import extensions.disable
import factory.DebugPanelViewModelFactory
import injection.ViewModelHost
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DebugPanelFragment :
    BaseFragment<DebugFragmentBinding>(DebugFragmentBinding::inflate, R.layout.debug_fragment),
    ViewModelHost {

    /**
     * Set by injection and read only inside the lazy viewModel initializer, so it must be filled
     * before that first access.
     */
    @Inject
    lateinit var viewModelProvider: Provider<DebugPanelViewModel>
    /**
     * On first access ViewModelProvider looks up this fragment's store and calls the factory only
     * if no DebugPanelViewModel exists there yet; later lookups return the stored instance.
     */
    val viewModel by lazyValue {
        ViewModelProvider(this, DebugPanelViewModelFactory(viewModelProvider)).get(DebugPanelViewModel::class.java)
    }

    /**
     * applyLocale receives the spinner position together with this list, so the spinner must show
     * its entries in exactly this order.
     */
    val locales = listOf(
        "en", "th", "es", "pt", "pt-BR", "uk", "ja", "ko", "zh", "fr", "it", "de", "tr", "ru", "ar", "pl", "da", "ro",
        "nl", "cs", "in", "sv"
    )
    /**
     * The selected string itself, not its index, is passed to oneTrustClick.
     */
    val countries = listOf("us", "de", "ua", "it")
    /**
     * Holds the same entries in the same order as locales, which keeps every spinner position a
     * valid index into locales.
     */
    val localeNames = locales + emptyList<String>()
    val storeNames = listOf("samsung_google_play")
    /**
     * Declaration order of the enum defines the positions that spinnerSkipOnboarding reports to
     * skipOnboardingScenarioClick.
     */
    val skipOnboardingScenarios = SkipOnboardingScenario.values()
    /**
     * The view model receives only the spinner position, so its mapping back to PushType must
     * follow this same declaration order.
     */
    val pushTypeKeys = ArrayList(PushType.values().map { it.key }.orEmpty())
    /**
     * Positions sent to setBraceletsScenario follow BraceletsScenario declaration order.
     */
    val braceletsScenarioValues = ArrayList(BraceletsScenario.values().map { it.value }.orEmpty())
    /**
     * Clear takes position 0, so each Config value appears one position after its ordinal; the
     * first Config value is shown at position 1, and purchaseReliabilityClick receives 1 for it.
     */
    val purchaseReliabilityConfigs = arrayListOf<String>().apply {
        add("Clear")
        addAll(PurchaseReliabilityOverrider.Config.values().map { it.toString() }.orEmpty())
    }
    /**
     * No leading entry here, so spinner positions equal Config ordinals.
     */
    val purchaseStateConfigs =
        PurchaseStateOverrider.Config.values().map { it.toString() }.orEmpty()
    /**
     * Assigned once in init; each item is a two-line styled label for one experiment, shown in the
     * config spinner.
     */
    val descriptions: ArrayList<SpannedString>

    /**
     * Runs at construction, before any view exists, so the descriptions are built once per
     * fragment instance.
     */
    init {
        val defaultGroups: Collection<ExperimentGroup> = setOf(
            ExperimentGroup.AppReviewExperiment,
            ExperimentGroup.BetaFeedbackExperiment,
            ExperimentGroup.BadRatingFeedbackExperiment,
            ExperimentGroup.DiscountExperiment
        )
        // The four fixed groups come first and ExperimentRegistry.groups after them, and every
        // group is flattened into its experiments, so a position passed to configClick counts
        // through the experiments in that order.
        val list = defaultGroups + ExperimentRegistry.groups
        // Each entry: title, then its details in grey and slightly smaller
        descriptions = java.util.ArrayList(
            list.flatMap { experimentsSet ->
                experimentsSet.map { experiment ->
                    SpannableStringBuilder().apply {
                        append(experiment.title)
                        append("\n")
                        val colorSpan = ForegroundColorSpan(Color.GRAY)
                        // Both start offsets are taken after the title and newline, so only the
                        // details get grey and scaled; for a title "Abc" both starts are 4.
                        val colorStart = length
                        val sizeSpan = RelativeSizeSpan(0.9f)
                        val relativeStart = length
                        append(experiment.details())
                        // Each span ends at the current length, covering the details exactly; with
                        // INCLUSIVE_EXCLUSIVE, text inserted at the start would take the style and
                        // text appended at the end would not.
                        setSpan(sizeSpan, relativeStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(colorSpan, colorStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.let { spannable -> SpannedString(spannable) }
                }
            }.orEmpty()
        )
    }

    /**
     * Clear is used instead of dispose, which leaves the container usable when the view is created
     * again.
     */
    val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Subscriptions on this view's widgets are dropped before super tears the view down.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Each listener reads the widget state at click time, so the values sent are what is selected
     * or typed at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onCloseClick() }
            tvGoHome.setOnClickListener { viewModel.goHomeClick() }
            // ArrayAdapter shows each item's toString in the debug_selector_item layout.
            spinnerLocale.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                localeNames
            )
            tvChangeLocale.setOnClickListener {
                viewModel.applyLocale(spinnerLocale.selectedItemPosition, locales)
            }
            spinnerSkipOnboarding.adapter = SkipOnboardingAdapter(
                requireContext(), skipOnboardingScenarios.toList()
            )
            tvSkipOnboarding.setOnClickListener {
                viewModel.skipOnboardingScenarioClick(spinnerSkipOnboarding.selectedItemPosition)
            }
            tvEnableAnalytics.setOnClickListener { viewModel.enableAnalyticsClick() }
            spinnerChinesePush.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                pushTypeKeys
            )
            tvOnboarding.setOnClickListener { viewModel.onboardingClick() }
            tvSendChinesePush.setOnClickListener {
                viewModel.sendPushNotification(spinnerChinesePush.selectedItemPosition)
            }
            spinnerBraceletsScenario.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                braceletsScenarioValues
            )
            tvSetBraceletsScenario.setOnClickListener {
                viewModel.setBraceletsScenario(spinnerBraceletsScenario.selectedItemPosition)
            }
            spinnerPurchaseState.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                purchaseStateConfigs
            )
            tvPurchaseState.setOnClickListener {
                viewModel.purchaseStateClick(spinnerPurchaseState.selectedItemPosition)
            }
            // Keeps the mock purchases toggle matching the view model's state while the view
            // lifecycle is active.
            viewModel.mockPurchasesEnabled.observe(viewLifecycleOwner, { isChecked ->
                tvMockPurchases.isChecked = isChecked
            })
            // The new checked state is passed straight through to leakCanaryClick.
            switchLeakCanary.setOnCheckedChangeListener { _, isChecked ->
                viewModel.leakCanaryClick(isChecked)
            }
            tvFeatureFlags.setOnClickListener { viewModel.featureFlagsClick() }
            tvBandDebug.setOnClickListener { viewModel.bandDebugClick() }
            tvCompleteMealPlan.setOnClickListener { viewModel.completeMealPlanClick() }
            tvCompleteNorteTix.setOnClickListener { viewModel.completeNorteTixClick() }
            spinnerConfig.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                descriptions
            )
            // The position indexes the experiment order built in init.
            tvConfig.setOnClickListener { viewModel.configClick(spinnerConfig.selectedItemPosition) }
            spinnerOneTrust.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                countries
            )
            // selectedItem here is the country code string, converted with toString.
            tvOneTrust.setOnClickListener { viewModel.oneTrustClick(spinnerOneTrust.selectedItem.toString()) }
            // The new checked state is ignored; mockPurchasesClick is called with no argument on
            // each change.
            tvMockPurchases.setOnCheckedChangeListener { _, _ ->
                viewModel.mockPurchasesClick()
            }
            tvClearAppData.setOnClickListener { viewModel.clearAppData() }
            tvShowQuiz.setOnCheckedChangeListener { _, isChecked ->
                viewModel.showQuizClick(isChecked)
            }
            spinnerConfigValue.adapter = ArrayAdapter(
                requireContext(), R.layout.debug_selector_item,
                storeNames
            )
            tvRemarketingConfig.setOnClickListener {
                // Sends the chosen store name text, not its position.
                viewModel.remarketingConfigClick(spinnerConfigValue.selectedItem.toString())
            }
            // Throttle value edits
            disposables.add(
                qv0.a_2.a(tvThrottleNetworkValue).a_3()
                    .subscribe(
                        { value -> viewModel.throttleNetworkChanged(value.toString()) },
                        { error -> error.printStackTrace() }
                    )
            )
            // Error rate seek bar changes
            disposables.add(
                qv0.d(seekbarErrorRate).a_3()
                    .subscribe(
                        { progress -> viewModel.errorRateChanged(progress) },
                        { error -> error.printStackTrace() }
                    )
            )
            tvSimulateWebUser.setOnClickListener { viewModel.simulateWebUserClick() }
            tvEnableLogging.setOnClickListener { viewModel.enableLoggingClick() }
            tvResetAllReminders.setOnClickListener { viewModel.resetAllRemindersClick() }
            // The current value is read once rather than observed, so visibility reflects the
            // state at view creation.
            tvForceWorkersConditions.isVisible = viewModel.forceWorkersEnabled.value
            tvForceWorkersConditions.setOnClickListener { viewModel.forceWorkConditionsClick() }
            // One toast is created per view and reused, so repeated toggles show this same
            // instance.
            val restartMessageToast = Toast.makeText(
                requireContext(), "Restart the app to apply changes", Toast.LENGTH_SHORT
            )
            // The initial state is set before the listener is attached, so restoring it neither
            // shows the toast nor calls setForceWorkersEnabled.
            switchTestWorkManager.isChecked = viewModel.forceWorkersEnabled.value
            switchTestWorkManager.setOnCheckedChangeListener { _, isChecked ->
                restartMessageToast.show()
                viewModel.setForceWorkersEnabled(isChecked)
            }
            tvSwitchToProduction.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchToProductionClick(isChecked)
            }
            tvDeveloperSettings.setOnClickListener { viewModel.developerSettingsClick() }
            tvShowPushPurchaseScreen.setOnClickListener { viewModel.onShowPurchaseScreenClick() }
            tvShowExpiredPushScreen.setOnClickListener { viewModel.onShowExpiredPushScreenClick() }
            tvCustomHeader.setOnClickListener {
                // The raw field text is sent, even when empty.
                viewModel.customHeaderClick(etCustomHeaderValue.text.toString())
            }
            spinnerPurchaseReliability.adapter = ArrayAdapter(
                requireContext(),
                R.layout.debug_selector_item,
                purchaseReliabilityConfigs
            )
            tvPurchaseReliability.setOnClickListener {
                viewModel.purchaseReliabilityClick(spinnerPurchaseReliability.selectedItemPosition)
            }
            tvEndpoint.setOnClickListener {
                viewModel.endpointClick(etEndpointValue.text.toString())
            }
            tvOffsetFasting.setOnClickListener {
                // Hours and minutes are passed as raw strings; any parsing or validation happens
                // in offsetFastingClick.
                viewModel.offsetFastingClick(etOffsetHours.text.toString(), etOffsetMinutes.text.toString())
            }
            tvCbtChapter.setOnClickListener {
                viewModel.cbtChapterClick(etCbtChapter.text.toString())
            }
            // Locale.US keeps the date digits and layout fixed, whatever locale is applied through
            // this panel.
            val sdf = SimpleDateFormat("HH:mm:ss yyyy-MM-dd", Locale.US)
            // lastUpdateTime is the install or last update time in milliseconds since the epoch,
            // shown below as BuildTime.
            val lastUpdateTime = requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0).lastUpdateTime
            val density = requireContext().resources.displayMetrics
            tvDeviceInfo.text = buildString {
                // Build.MODEL is cut to its first 20 characters.
                append("BuildTime: ${sdf.format(Date(lastUpdateTime))}Model:${Build.MODEL.take(20)}")
                append(" Android:${Build.VERSION.RELEASE} API:${Build.VERSION.SDK_INT}")
                // Dividing pixels by density gives dp, and toInt truncates; 1080 px at density
                // 2.625 gives 411.43, shown as 411.
                append(" Width:${(density.widthPixels / density.density).toInt()}dp")
            }
            // These two challenge controls are disabled whenever the view is created.
            tvCompleteChallenge.disable()
            tvDayOfChallenge.disable()
            // Starts empty and is filled from userData, so the spinner shows nothing before the
            // first emission.
            val challengesAdapter = ArrayAdapter<String>(requireContext(), R.layout.debug_selector_item)
            spinnerChallenges.adapter = challengesAdapter
            viewModel.userData.observe(viewLifecycleOwner, { user ->
                tvUserData.text = user.name
                // Clearing first makes each emission replace the list instead of appending to it.
                challengesAdapter.clear()
                challengesAdapter.addAll(user.details)
            })
            viewModel.workoutState.observe(viewLifecycleOwner, {
                tvStoreValue.text = it
            })
            // refresh runs synchronously; loadDebugState then runs in viewModelScope, which ties
            // it to the view model's lifetime rather than this view's.
            viewModel.refresh()

            viewModel.viewModelScope.launch { viewModel.loadDebugState() }
        }
    }
}
