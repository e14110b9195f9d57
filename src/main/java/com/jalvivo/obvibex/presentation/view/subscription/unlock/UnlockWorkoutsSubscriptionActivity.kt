/*
 * Shows a subscription offer with a monthly plan that has a trial, and runs the purchase through
 * an Rx wrapper around Play Billing. onCreate reads the required source extra, injects
 * dependencies, ties both billing objects to the lifecycle, wires the click listeners and then
 * hands the view and source to the presenter. The presenter drives the screen back through the
 * view callbacks: showing the price, starting the purchase, opening the congrats or info screens,
 * and closing. Every result comes back to onActivityResult and is routed by request code: a
 * billing result is parsed and sent to the presenter, while a congrats or info result sets this
 * screen's result and finishes it.
 */
package com.jalvivo.obvibex.presentation.view.subscription.unlock

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.jalvivo.obvibex.domain.core.rx.BillingErrorConsumer
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.presentation.animation.AnimationEndListener
import com.jalvivo.obvibex.presentation.billing.BillingMapper
import com.jalvivo.obvibex.presentation.core.base.BaseActivity
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.utils.openWebView
import com.jalvivo.obvibex.presentation.utils.policies.Policies
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper
import com.jalvivo.obvibex.presentation.view.info.InfoActivity
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice
import com.jalvivo.obvibex.presentation.view.subscription.congrats.CongratsActivity
import com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionActivity
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.exception.billing.BillingCancelledException
import com.jalvivo.rxbilling.flow.BillingFlowParams
import com.jalvivo.rxbilling.flow.RxBillingFlow
import com.jalvivo.rxbilling.flow.source.ActivityFlowSource
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import com.jalvivo.workoutme.R
import timber.log.Timber
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_subscription_unlock_all_workouts.*

class UnlockWorkoutsSubscriptionActivity : BaseActivity(), UnlockWorkoutsView {

    @Inject
    lateinit var unlockPresenter: UnlockWorkoutsPresenter

    @Inject
    lateinit var rxBilling: RxBilling

    @Inject
    lateinit var rxBillingFlow: RxBillingFlow

    @Inject
    lateinit var billingPurchaseMapper: BillingMapper

    @Inject
    lateinit var policiesMapper: PoliciesMapper

    // All three policy helpers open an in-app web view with a localized title and a URL taken from
    // the same Policies object.
    private fun showTermsAndConditions(policies: Policies) {
        this.openWebView(getString(R.string.web_view_terms_and_conditions), policies.termsAndConditionsUrl)
    }

    private fun showBillingTerms(policies: Policies) {
        this.openWebView(getString(R.string.billing_terms), policies.billingTermsUrl)
    }

    private fun showPrivacyPolicy(policies: Policies) {
        this.openWebView(getString(R.string.web_view_privacy_policy), policies.privacyPolicyUrl)
    }

    private fun setupListeners() {
        // The toolbar navigation, btnClose and the back press all call onCloseClicked, so the
        // presenter alone decides how the screen closes.
        toolbar.setNavigationOnClickListener {
            unlockPresenter.onCloseClicked()
        }
        btnGetMonthlySubscription.setOnClickListener {
            unlockPresenter.onSubscribeClicked()
        }
        btnClose.setOnClickListener {
            unlockPresenter.onCloseClicked()
        }
        btnInfo.setOnClickListener {
            unlockPresenter.onInfoClicked()
        }
        setupPolicyLinks()
        startAnimations()
    }

    private fun setupPolicyLinks() {
        // The Policies object is created once, and inside apply the three click closures capture
        // it as this.
        policiesMapper.createPolicies().apply {
            tvTermsAndConditions.setOnClickListener {
                showTermsAndConditions(this)
            }
            tvBillingTerms.setOnClickListener {
                showBillingTerms(this)
            }
            tvPrivacyPolicy.setOnClickListener {
                showPrivacyPolicy(this)
            }
        }
    }

    private fun startAnimations() {
        // When the left round animation ends, this listener restarts all four animations, so all
        // four loop in step on that one animation's cycle.
        animationLeftRound.addAnimatorListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator) {
                animationLeftRound?.playAnimation()
                animationLeft?.playAnimation()
                animationRight?.playAnimation()
                animationRightRound?.playAnimation()
            }
        })

        // post delays the first start until the view's message queue runs. The safe calls skip any
        // animation view that is null at that point.
        animationLeftRound.post {
            animationLeftRound?.playAnimation()
            animationLeft?.playAnimation()
            animationRight?.playAnimation()
            animationRightRound?.playAnimation()
        }
    }

    // The billing result does not come back through this chain. It arrives in onActivityResult
    // under BILLING_FLOW_REQUEST_CODE. Only errors from starting the flow are logged here and
    // passed to handleError.
    override fun startPurchase(skuItem: SkuItem) {
        BillingFlowParams(
            skuType = BillingClient.SkuType.SUBS,
            sku = skuItem.id,
            requestCode = BILLING_FLOW_REQUEST_CODE
        ).let {
            rxBillingFlow.purchase(it, ActivityFlowSource(this))
                .doOnError {
                    Timber.d(it)
                    unlockPresenter.handleError(it)
                }
                .subscribe(BillingErrorConsumer())
        }
    }

    override fun openCongrats(subsId: String) {
        // The congrats screen is opened with purchaseRequestCode, and onActivityResult then sets
        // RESULT_OK and closes this screen, whatever result congrats returns.
        startActivityForResult(CongratsActivity.LAUNCHER.createIntent(this, 0, subsId), SubscriptionActivity.purchaseRequestCode)
    }

    override fun showSkuList(skuList: List<SubscriptionPrice>) {
        // first throws NoSuchElementException if the list has no monthly trial entry. That entry's
        // price fills the trial explanation string.
        skuList.first { it.id == SkuItem.Subscription.SubscriptionMonthly7DaysTrial.INSTANCE.id }.price.run {
            tvBottomText.text =
                getString(R.string.subscription_onboarding_trial_plan_explanation, this)
        }
    }

    override fun openInfo() {
        // Referrer passed to the info screen: 2 when opened from rewarded videos, 1 otherwise
        (if (intent.getStringExtra("screeSource") == "rewarded_videos") 2 else 1)
            .let { startActivityForResult(InfoActivity.createIntent(this, it), SubscriptionActivity.infoRequestCode) }
    }

    override fun closeScreen() = finish()

    override fun getPresenterView(): BasePresenter<*> = unlockPresenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or an info result other than RESULT_OK, is ignored and the
        // screen stays open.
        when {
            requestCode == BILLING_FLOW_REQUEST_CODE -> {
                rxBillingFlow.handleActivityResult(resultCode, data)
                    .subscribe(
                        {
                            // RESULT_OK is set before the presenter gets the mapped purchase, so
                            // the caller sees success even if the presenter later closes the
                            // screen.
                            setResult(Activity.RESULT_OK)
                            unlockPresenter.onPurchaseSuccess(billingPurchaseMapper.map(it))
                            Timber.d("handleActivityResult $it")
                        },
                        {
                            Timber.d(it)
                            // A user cancellation is kept apart from real failures so the
                            // presenter can handle it without an error path.
                            when (it) {
                                is BillingCancelledException -> unlockPresenter.onBillingCancelled()
                                else -> unlockPresenter.handleError(it)
                            }
                        }
                    )
            }
            requestCode == SubscriptionActivity.purchaseRequestCode -> {
                setResult(Activity.RESULT_OK)
                closeScreen()
            }
            requestCode == SubscriptionActivity.infoRequestCode && resultCode == Activity.RESULT_OK -> {
                setResult(resultCode)
                closeScreen()
            }
        }
    }

    override fun onBackPressed() {
        unlockPresenter.onCloseClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_unlock_all_workouts)
        // The source extra is required: !! throws if the intent has no extras, and the cast fails
        // if the value is not an UnlockWorkoutsSource. createIntent always supplies it.
        val source = intent.extras!!.getSerializable("source") as UnlockWorkoutsSource
        // Injection must come before the observers and listeners below, because they read lateinit
        // fields that would otherwise throw UninitializedPropertyAccessException.
        getComponent().inject(this)
        // Both billing objects get their own lifecycle observer, so each one's connection follows
        // this activity's lifecycle.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        lifecycle.addObserver(BillingConnectionManager(rxBillingFlow))
        setupListeners()
        // The view is attached before the source is set, so the presenter already has its view
        // when it receives the source.
        unlockPresenter.attachView(this)
        unlockPresenter.setSource(source)
    }

    companion object {

        /**
         * A private request code that keeps the billing flow result apart from the
         * SubscriptionActivity codes handled in onActivityResult.
         */
        private const val BILLING_FLOW_REQUEST_CODE = 1_002

        /**
         * This is the matching builder for the source extra that onCreate reads under the same
         * key.
         */
        fun createIntent(context: Context, source: UnlockWorkoutsSource): Intent =
                Intent(context, UnlockWorkoutsSubscriptionActivity::class.java).apply {
                    putExtra("source", source)
                }
    }
}
