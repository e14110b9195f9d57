/*
 * Shows the profile screen: three activity charts, a weight progress block and navigation buttons,
 * all redrawn from the fit state LiveData of a fragment-scoped ProfileViewModel. Taps on the
 * locked area go through lockedFitContainerClicked, which asks for activity recognition on Android
 * Q and later and reports a grant to the view model, either at once or later through
 * onRequestPermissionsResult. onActivityResult tracks the activation outcome, refreshes the fit
 * status on success and forwards the result to the fit authorizer. Logged weights arrive through
 * an activity-scoped ResultViewModel; each is tracked and then cleared. onViewCreated wires
 * listeners and observers before it calls loadData, and onDestroyView detaches the chart
 * listeners.
 */
package com.jalvivo.obvibex.profile.screens.profile

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvibex.betterdesign.views.action.ActionButton
import com.obvibex.betterdesign.views.chart.ChartValues
import com.obvibex.betterdesign.views.chart.StatsChartView
import com.jalvivo.obvibex.analytics.events.profile.GoogleFitActivationEvent
import com.jalvivo.obvibex.analytics.events.profile.WeightLogEvent
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.utils.extensions.dpToPx
import com.jalvivo.obvibex.common.utils.extensions.gone
import com.jalvivo.obvibex.common.utils.extensions.toChartEntries
import com.jalvivo.obvibex.common.utils.extensions.visible
import com.jalvivo.obvibex.common.utils.permissions.RuntimePermissionsManager
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.core.base.errors.ErrorType
import com.jalvivo.obvibex.core.base.utils.date.DateFormatter
import com.jalvivo.obvibex.domainprofile.models.ProfileGoogleFitState
import com.jalvivo.obvibex.domainprofile.models.WeightProgressContent
import com.jalvivo.obvibex.profile.R
import com.jalvivo.obvibex.usercommon.sections.weight.ResultViewModel
import com.google.android.material.snackbar.Snackbar
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.profile_fragment.*
import world.betterme.betterfit.auth.GoogleFitAuthorizer

/**
 * All injected lateinit fields must be set before the first click, observer or lazy view model
 * access; reading one earlier throws UninitializedPropertyAccessException.
 */
class ProfileFragment : Fragment(R.layout.profile_fragment), Injectable {

    @Inject
    lateinit var permissionsManager: RuntimePermissionsManager

    @Inject
    lateinit var fitAuthorizer: GoogleFitAuthorizer

    /**
     * A Provider is injected instead of an instance, so the factory below can create the view
     * model only when the ViewModelProvider has none stored yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ProfileViewModel>
    /**
     * Lazy and owned by the fragment, so the same instance survives configuration changes and is
     * first created on the first access, in onViewCreated or a callback.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[ProfileViewModel::class.java]
    }

    @Inject
    lateinit var resultViewModelProvider: Provider<ResultViewModel>
    /**
     * Scoped to the hosting activity, so other fragments in the same activity see the same
     * instance and its weightResult; this is how a logged weight reaches this screen.
     */
    private val resultViewModel: ResultViewModel by lazy {
        ViewModelProvider(requireActivity(), ProviderViewModelFactory(resultViewModelProvider))[ResultViewModel::class.java]
    }

    /**
     * Only reacts to the activity recognition request code passed through to the manager; a grant
     * calls the same view model method as the pre-Q path in lockedFitContainerClicked.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(
            permission = ACTIVITY_RECOGNITION,
            requestCode = PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION,
            onPermissionGranted = { viewModel.onActivityRecognitionGranted() },
            onPermissionDenied = { k1.a.a.d.b("Activity recognition permission was denied") },
            grantResults = grantResults,
            requestCodeArg = requestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK maps to the "activate" event; a cancel or any other code maps to "not_now".
        val activated = resultCode == Activity.RESULT_OK
        val action = if (activated) "activate" else "not_now"
        viewModel.tracking.screen.track(GoogleFitActivationEvent(action))
        if (activated) {
            // The status is refreshed before the authorizer sees the result, and only after a
            // successful activation.
            viewModel.googleFitStatus.refresh()
        }
        fitAuthorizer.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Listeners and observers are set up before loadData runs, so the first emitted fit state
     * already finds its observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activation button, the lock icon and the three locked charts all lead to the same
        // permission flow.
        btnActivateGoogleFit.setOnClickListener { lockedFitContainerClicked(this@ProfileFragment) }
        btnMyProfile.setOnClickListener { viewModel.router.openMyProfile() }
        btnRateUs.setOnClickListener { viewModel.router.openRateUs(false) }
        btnLogWeight.setOnClickListener { viewModel.router.openLogWeight() }
        ivLockedState.setOnClickListener { lockedFitContainerClicked(this@ProfileFragment) }
        caloriesChartView.setLockedChartClickListener { lockedFitContainerClicked(this@ProfileFragment) }
        stepsChartView.setLockedChartClickListener { lockedFitContainerClicked(this@ProfileFragment) }
        workoutsChartView.setLockedChartClickListener { lockedFitContainerClicked(this@ProfileFragment) }

        // Each emission redraws the charts first, then the weight block, then the parts that
        // depend on whether the fit state is Active, Locked or Inactive.
        viewModel.fitState.observe(viewLifecycleOwner) { fitState ->
            with(fitState) { renderChartsContent(this@ProfileFragment, this) }
            // Every view lookup here goes through requireView().findViewById on each call, so this
            // observer must only run while the view exists, which viewLifecycleOwner ensures.
            findCachedViewOf<AppCompatTextView>(R.id.tvWeightHeader).apply {
                // A reference to the header's own layout params; the margin calls below change it
                // in place.
                val params = layoutParams as ConstraintLayout.LayoutParams
                // When weightProgressContent() is null the weight texts and progress keep whatever
                // they showed before.
                fitState.weightProgressContent()?.let {
                    // The chosen string takes one argument, the formatted number or the
                    // placeholder, and adds the unit.
                    val textId = if (it.isImperial) R.string.profile_weight_imperial else R.string.profile_weight_metric
                    when (it) {
                        is WeightProgressContent.Empty -> {
                            // Empty content puts the same not-available placeholder into all three
                            // weight texts and resets the bar to 0.
                            findCachedViewOf<AppCompatTextView>(R.id.tvPelviRoDate).setText(R.string.profile_last_weighing)
                            val notAvailable = getString(R.string.profile_weight_not_available_placeholder)
                            findCachedViewOf<AppCompatTextView>(R.id.tvPelviRo).text = getString(textId, notAvailable)
                            findCachedViewOf<AppCompatTextView>(R.id.tvCurrentWeightValue).text = getString(textId, notAvailable)
                            findCachedViewOf<AppCompatTextView>(R.id.tvTargetWeightValue).text = getString(textId, notAvailable)
                            findCachedViewOf<ProgressBar>(R.id.progressWeight).progress = 0
                        }
                        is WeightProgressContent.Data -> {
                            // date is forced non-null, so Data with a null date throws here; with
                            // "MMM d" a date shows as, for example, "Mar 5".
                            findCachedViewOf<AppCompatTextView>(R.id.tvPelviRoDate).text = DateFormatter.format(it.date!!, "MMM d")
                            findCachedViewOf<AppCompatTextView>(R.id.tvPelviRo).text =
                                getString(textId, formatWeight(it.pelviRo(), it.isImperial))
                            findCachedViewOf<AppCompatTextView>(R.id.tvCurrentWeightValue).text =
                                getString(textId, formatWeight(it.currentWeight(), it.isImperial))
                            findCachedViewOf<AppCompatTextView>(R.id.tvTargetWeightValue).text =
                                getString(textId, formatWeight(it.targetWeight(), it.isImperial))
                            // The bar never shows less than 2, so 0 or 1 percent is drawn as 2 and
                            // 57 stays 57.
                            findCachedViewOf<ProgressBar>(R.id.progressWeight).progress = maxOf(it.progressPercent(), 2)
                        }
                    }
                }
                // Only Active enables weight logging and uses the enabled progress drawable; the
                // Locked and Inactive branches disable both.
                if (fitState is ProfileGoogleFitState.Active) {
                    params.setMargins(params.leftMargin, requireContext().dpToPx(24f), params.rightMargin, params.bottomMargin)
                    findCachedViewOf<ActionButton>(R.id.btnLogWeight).apply {
                        isEnabled = true
                        setTextColor(R.color.white)
                    }
                    findCachedViewOf<ProgressBar>(R.id.progressWeight).apply {
                        progressDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.progress_linear_rounded_edges)
                    }
                    findCachedViewOf<AppCompatImageView>(R.id.ivLockedState).gone()
                    findCachedViewOf<AppCompatImageView>(R.id.ivLoadingState).gone()
                    findCachedViewOf<ProgressBar>(R.id.loadingProgressView).gone()
                } else if (fitState is ProfileGoogleFitState.Locked) {
                    // Locked gives the weight header a 40 dp top margin and shows the lock icon;
                    // Active and Inactive use 24 dp.
                    params.setMargins(params.leftMargin, requireContext().dpToPx(40f), params.rightMargin, params.bottomMargin)
                    findCachedViewOf<ActionButton>(R.id.btnLogWeight).apply {
                        isEnabled = false
                        setTextColor(R.color.white)
                    }
                    findCachedViewOf<ProgressBar>(R.id.progressWeight).apply {
                        progressDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.progress_linear_rounded_edges_disabled)
                    }
                    findCachedViewOf<AppCompatImageView>(R.id.ivLockedState).visible()
                    findCachedViewOf<AppCompatImageView>(R.id.ivLoadingState).gone()
                    findCachedViewOf<ProgressBar>(R.id.loadingProgressView).gone()
                } else if (fitState is ProfileGoogleFitState.Inactive) {
                    params.setMargins(params.leftMargin, requireContext().dpToPx(24f), params.rightMargin, params.bottomMargin)
                    findCachedViewOf<ActionButton>(R.id.btnLogWeight).apply {
                        isEnabled = false
                        setTextColor(R.color.white)
                    }
                    findCachedViewOf<ProgressBar>(R.id.progressWeight).apply {
                        progressDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.progress_linear_rounded_edges_disabled)
                    }
                    findCachedViewOf<AppCompatImageView>(R.id.ivLockedState).gone()
                    findCachedViewOf<AppCompatImageView>(R.id.ivLoadingState).visible()
                    findCachedViewOf<ProgressBar>(R.id.loadingProgressView).visible()
                }
            }
        }

        // LiveData hands its current value to a new observer, so a result already stored when the
        // view is recreated is delivered again.
        resultViewModel.weightResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                viewModel.tracking.let { tracking ->
                    tracking.screen.track(
                        WeightLogEvent(
                            DateFormatter.format(result.date, "yyyy-MM-dd"),
                            result.weight.toString()
                        )
                    )
                    // Clearing the shared value makes sure each logged weight is tracked once,
                    // even when the observer is attached again later.
                    resultViewModel.weightResult.value = null
                }
            }
        }

        viewModel.run {
            // Prompts for a rating automatically until it has been shown
            if (!session.isRateUsShown()) {
                // The automatic prompt passes true, while the rate button passes false.
                router.openRateUs(true)
            }
            loadData()
        }
    }

    /**
     * The lambdas capture this fragment; clearing them before super lets the chart views drop
     * their reference to it.
     */
    override fun onDestroyView() {
        caloriesChartView.setLockedChartClickListener(null)
        stepsChartView.setLockedChartClickListener(null)
        workoutsChartView.setLockedChartClickListener(null)
        super.onDestroyView()
    }

    /**
     * The view type is inferred from the call site; asking for the wrong type fails with a
     * ClassCastException when the result is used.
     */
    private fun <T : View> findCachedViewOf(viewId: Int): T = requireView().findViewById(viewId)

    companion object {
        // Must match in requestPermission and in onRequestPermissionsResult, or a grant is never
        // routed back to the view model.
        private const val PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 1042

        // Kept static with the fragment passed in, so the lambdas reference only the given
        // fragment. Before Android Q activity recognition is not a runtime permission, so the
        // grant path runs directly.
        private fun lockedFitContainerClicked(f: ProfileFragment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                f.permissionsManager.requestPermission(
                    permission = ACTIVITY_RECOGNITION,
                    requestCode = PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION,
                    onPermissionGranted = { f.viewModel.onActivityRecognitionGranted() },
                    onShowRationale = { showPermissionRationale(f) }
                )
            } else {
                f.viewModel.onActivityRecognitionGranted()
            }
        }

        // The snackbar action restarts lockedFitContainerClicked, so the user can ask again from
        // the rationale.
        private fun showPermissionRationale(f: ProfileFragment) {
            Snackbar.make(
                f.requireView(),
                R.string.today_activity_tracking_permission_rationale,
                Snackbar.LENGTH_LONG
            ).setAction(R.string.today_grant) { lockedFitContainerClicked(f) }.show()
        }

        // Inactive, Active and Locked show the content layout and hide the error view, differing
        // only in the header and button visibility and in the ChartValues variant. Any chart whose
        // stats are null keeps its previous values.
        @Suppress("LongMethod", "ComplexMethod")
        private fun renderChartsContent(f: ProfileFragment, fitState: ProfileGoogleFitState) {
            with(f.requireView()) {
                when {
                    // Inactive and Active hide the header texts and activation button; only Locked
                    // shows them.
                    fitState is ProfileGoogleFitState.Inactive -> {
                        findViewById<ErrorView>(R.id.errorView).gone()
                        findViewById<ConstraintLayout>(R.id.contentLayout).visible()
                        findViewById<AppCompatTextView>(R.id.tvGoogleFitHeader).gone()
                        findViewById<AppCompatTextView>(R.id.tvGoogleFitSubHeader).gone()
                        findViewById<ActionButton>(R.id.btnActivateGoogleFit).gone()
                        fitState.caloriesStats()?.let {
                            findViewById<StatsChartView>(R.id.caloriesChartView)
                                .setChartValues(values = ChartValues.Inactive(it.toChartEntries()))
                        }
                        fitState.stepsStats()?.let {
                            findViewById<StatsChartView>(R.id.stepsChartView)
                                .setChartValues(values = ChartValues.Inactive(it.toChartEntries()))
                        }
                        fitState.workoutsStats()?.let {
                            findViewById<StatsChartView>(R.id.workoutsChartView)
                                .setChartValues(values = ChartValues.Inactive(it.toChartEntries()))
                        }
                    }
                    fitState is ProfileGoogleFitState.Active -> {
                        findViewById<ErrorView>(R.id.errorView).gone()
                        findViewById<ConstraintLayout>(R.id.contentLayout).visible()
                        findViewById<AppCompatTextView>(R.id.tvGoogleFitHeader).gone()
                        findViewById<AppCompatTextView>(R.id.tvGoogleFitSubHeader).gone()
                        findViewById<ActionButton>(R.id.btnActivateGoogleFit).gone()
                        fitState.caloriesStats()?.let {
                            findViewById<StatsChartView>(R.id.caloriesChartView)
                                .setChartValues(values = ChartValues.Active(it.toChartEntries()))
                        }
                        fitState.stepsStats()?.let {
                            findViewById<StatsChartView>(R.id.stepsChartView)
                                .setChartValues(values = ChartValues.Active(it.toChartEntries()))
                        }
                        fitState.workoutsStats()?.let {
                            findViewById<StatsChartView>(R.id.workoutsChartView)
                                .setChartValues(values = ChartValues.Active(it.toChartEntries()))
                        }
                    }
                    fitState is ProfileGoogleFitState.Locked -> {
                        findViewById<ErrorView>(R.id.errorView).gone()
                        findViewById<ConstraintLayout>(R.id.contentLayout).visible()
                        findViewById<AppCompatTextView>(R.id.tvGoogleFitHeader).visible()
                        findViewById<AppCompatTextView>(R.id.tvGoogleFitSubHeader).visible()
                        findViewById<ActionButton>(R.id.btnActivateGoogleFit).visible()
                        fitState.caloriesStats()?.let {
                            findViewById<StatsChartView>(R.id.caloriesChartView)
                                .setChartValues(values = ChartValues.Locked(it.toChartEntries()))
                        }
                        fitState.stepsStats()?.let {
                            findViewById<StatsChartView>(R.id.stepsChartView)
                                .setChartValues(values = ChartValues.Locked(it.toChartEntries()))
                        }
                        fitState.workoutsStats()?.let {
                            findViewById<StatsChartView>(R.id.workoutsChartView)
                                .setChartValues(values = ChartValues.Locked(it.toChartEntries()))
                        }
                    }
                    // Error is compared by equality, unlike the type checks above. It hides the
                    // content, shows a network error and binds the reload button to onRetry.
                    fitState == ProfileGoogleFitState.Error -> {
                        findViewById<ConstraintLayout>(R.id.contentLayout).gone()
                        findViewById<ErrorView>(R.id.errorView).setErrorType(ErrorType.NETWORK)
                        findViewById<ErrorView>(R.id.errorView).visible()
                        findViewById<ErrorView>(R.id.errorView).let {
                            // The listener is set again on each Error emission, replacing the
                            // previous one.
                            it.findViewById<AppCompatButton>(com.jalvivo.obvibex.common.R.id.btnReload).setOnClickListener {
                                f.viewModel.onRetry()
                            }
                        }
                    }
                    else -> return@with
                }
            }
        }

        // For metric the value is printed as given: 70.5 gives "70.5" and 70.0 gives "70".
        private fun formatWeight(wKg: Double, imperial: Boolean): String {
            // Weights are stored in kilograms; imperial units show them in pounds
            val w = if (imperial) {
                // Example: 70 kg times 2.20462 is 154.3234 lb.
                val wLb = wKg * 2.20462
                // HALF_UP to zero decimals turns 154.3234 into 154.0, so the string built next is
                // "154.0" and the result is 154.0.
                val wLbD = wLb.toBigDecimal().setScale(0, RoundingMode.HALF_UP).toDouble()
                "${wLbD.toInt()}.${((wLbD - wLbD.toInt()) * 10).toInt()}".toDouble()
            } else {
                wKg
            }
            // A whole number prints without decimals, so 154.0 becomes "154"; otherwise exactly
            // one decimal is printed in the default locale's format.
            return if (w % 1.0 != 0.0) String.format("%.1f", w) else String.format("%.0f", w)
        }
    }

}
