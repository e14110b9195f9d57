/*
 * Runs the purchase screen: three offers (a one-time product and two subscriptions), links to the
 * policy pages, and four looping Lottie animations. Clicks go to the injected
 * SubscriptionPresenter, which calls back through SubscriptionView methods such as
 * purchaseSubscriptionItem. Those methods start an RxBillingFlow with request code 103, and
 * onActivityResult routes that result back through BillingMapper to presenter.onPurchased, or to
 * handleBillingError on failure. onCreate sets the order: layout first, then injection, then the
 * presenter gets attached, receives the "screeSource" extra and learns the view exists, and only
 * then are listeners wired.
 */
package com.jalvivo.obvibex.presentation.view.subscription.forsale;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem;
import com.jalvivo.obvibex.domain.rx.observers.BillingCompletionObserver;
import com.jalvivo.obvibex.domain.core.rx.BillingErrorConsumer;
import com.jalvivo.obvibex.presentation.animation.AnimationEndListener;
import com.jalvivo.obvibex.presentation.billing.BillingMapper;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.utils.DimensionUtils;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.utils.policies.Policies;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.info.InfoActivity;
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice;
import com.jalvivo.obvibex.presentation.view.subscription.congrats.CongratsActivity;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.exception.BillingException;
import com.jalvivo.rxbilling.flow.BillingFlowParams;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import com.jalvivo.rxbilling.flow.source.ActivityFlowSource;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;
import com.jalvivo.workoutme.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionActivity extends BaseActivity implements SubscriptionView {
    /**
     * Maps a view id to the View it resolved to, so repeated lookups of the same id skip
     * findViewById.
     */
    private HashMap _$_findViewCache;

    /**
     * These fields are filled by getComponent().inject(this) in onCreate. Each read below checks
     * for null and throws an uninitialized-property exception, so none of them may be used before
     * onCreate runs.
     */
    public SubscriptionPresenter presenter;
    public PoliciesMapper policiesMapper;
    public RxBilling rxBilling;
    public RxBillingFlow rxBillingFlow;
    public BillingMapper billingMapper;

    /**
     * Request code for InfoActivity; onActivityResult checks it against the code of each returning
     * result.
     */
    public static int infoRequestCode = 101;
    private static int congratsRequestCode = 102;
    public static final int purchaseRequestCode = congratsRequestCode;
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut that delegates to Companion.createIntent, so callers get the same extra key
     * that onCreate reads.
     */
    public static final Intent createIntent(Context context, String screenSource) {
        return Companion.createIntent(context, screenSource);
    }

    /**
     * The map is created on the first call. A lookup that yields null, because the id was never
     * cached or was cached as null, falls back to findViewById and stores what it returns. Callers
     * must wait for setContentView, or every id resolves to null.
     */
    public View getCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getInfoRequestCode() {
            return SubscriptionActivity.infoRequestCode;
        }

        /**
         * Both arguments are checked and a null one throws. The source goes in under the key
         * "screeSource", which onCreate and openInfo read back; an intent built without that extra
         * makes onCreate throw.
         */
        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(str, "screenSource");
            Intent intent = new Intent(context, SubscriptionActivity.class);
            intent.putExtra("screeSource", str);
            return intent;
        }

        public final int getCongratsRequestCode() {
            return SubscriptionActivity.congratsRequestCode;
        }
    }

    /**
     * Opens the in-app web view with a localized title and the terms URL taken from the Policies
     * snapshot captured in setupViews.
     */
    private final void openTermsAndConditions(Policies policies) {
        DimensionUtils.openWebView((Context) this, getString(R.string.web_view_terms_and_conditions), policies.getTermsUrl());
    }

    /**
     * A cancelled purchase is reported apart from every other failure, so the presenter can treat
     * a user backing out of the dialog differently from an actual error.
     */
    private final void handleBillingError(Throwable th) {
        if (th instanceof BillingException.BillingCancelledException) {
            SubscriptionPresenter subscriptionPresenter = this.presenter;
            if (subscriptionPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            subscriptionPresenter.onPurchaseCancelled();
            return;
        }
        SubscriptionPresenter subscriptionPresenter2 = this.presenter;
        if (subscriptionPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        subscriptionPresenter2.onPurchaseError(th);
    }

    private final void openBillingTerms(Policies policies) {
        DimensionUtils.openWebView((Context) this, getString(R.string.billing_terms), policies.getBillingTermsUrl());
    }

    private final void openPrivacyPolicy(Policies policies) {
        DimensionUtils.openWebView((Context) this, getString(R.string.web_view_privacy_policy), policies.getPrivacyPolicyUrl());
    }

    /**
     * Policies is read once here, and the three link listeners capture that one snapshot. The
     * purchase buttons instead call requirePresenter when clicked, so they read the presenter
     * field at that moment.
     */
    private final void setupViews() {
        PoliciesMapper policiesMapper = this.policiesMapper;
        if (policiesMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policiesMapper");
        }
        final Policies policies = policiesMapper.getPolicies();
        ((TextView) getCachedView(com.jalvivo.obvibex.R.id.tvTermsAndConditions)).setOnClickListener(view -> openTermsAndConditions(policies));
        ((TextView) getCachedView(com.jalvivo.obvibex.R.id.tvBillingTerms)).setOnClickListener(view -> openBillingTerms(policies));
        ((TextView) getCachedView(com.jalvivo.obvibex.R.id.tvPrivacyPolicy)).setOnClickListener(view -> openPrivacyPolicy(policies));
        // The lifetime button is a compound view; its tvOnlyNow child is found inside it and made
        // visible. The monthly and six-month buttons leave their own children as the layout
        // defines them.
        View cachedView = getCachedView(com.jalvivo.obvibex.R.id.btnGetLifetimeSubscription);
        Intrinsics.checkExpressionValueIsNotNull(cachedView, "btnGetLifetimeSubscription");
        TextView textView = (TextView) cachedView.findViewById(com.jalvivo.obvibex.R.id.tvOnlyNow);
        Intrinsics.checkExpressionValueIsNotNull(textView, "btnGetLifetimeSubscription.tvOnlyNow");
        ViewUtils.show((View) textView);
        getCachedView(com.jalvivo.obvibex.R.id.btnGetLifetimeSubscription).setOnClickListener(view -> requirePresenter().onLifetimeClicked());
        getCachedView(com.jalvivo.obvibex.R.id.btnGetMonthlySubscription).setOnClickListener(view -> requirePresenter().onMonthlyClicked());
        getCachedView(com.jalvivo.obvibex.R.id.btnGet6MonthsSubscription).setOnClickListener(view -> requirePresenter().onSixMonthsClicked());
        ((ImageView) getCachedView(com.jalvivo.obvibex.R.id.btnClose)).setOnClickListener(view -> requirePresenter().onCloseClicked());
        ((ImageView) getCachedView(com.jalvivo.obvibex.R.id.btnInfo)).setOnClickListener(view -> requirePresenter().onInfoClicked());
    }

    /**
     * Same null check as the other field reads, wrapped in a method so the click lambdas and the
     * purchase callback can share it.
     */
    public final SubscriptionPresenter requirePresenter() {
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return subscriptionPresenter;
    }

    /**
     * Gives the purchase-success callback in onActivityResult access to the mapper, with the same
     * uninitialized check.
     */
    public final BillingMapper getBillingMapper() {
        BillingMapper billingMapper = this.billingMapper;
        if (billingMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingMapper");
        }
        return billingMapper;
    }

    // The first animation restarts all four once it ends; the post starts them after layout.
    private final void startAnimations() {
        ((LottieAnimationView) getCachedView(com.jalvivo.obvibex.R.id.animationLeftRound)).removeAllAnimatorListeners();
        ((LottieAnimationView) getCachedView(com.jalvivo.obvibex.R.id.animationLeftRound)).addAnimatorListener(new AnimationEndListener() {
            // startAnimations runs on every onStart, so the listener list was cleared just above.
            // This stays the only end listener, and each cycle restarts the animations once.
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                // Each view is null-checked because getCachedView returns whatever findViewById
                // found, and this callback can fire late in the activity's life.
                LottieAnimationView view = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationLeftRound);
                if (view != null) {
                    view.playAnimation();
                }
                LottieAnimationView view1 = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationLeft);
                if (view1 != null) {
                    view1.playAnimation();
                }
                LottieAnimationView view2 = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationRight);
                if (view2 != null) {
                    view2.playAnimation();
                }
                LottieAnimationView view3 = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationRightRound);
                if (view3 != null) {
                    view3.playAnimation();
                }
            }
        });
        ((LottieAnimationView) getCachedView(com.jalvivo.obvibex.R.id.animationLeftRound)).post(new Runnable() {
            @Override
            public final void run() {
                LottieAnimationView view = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationLeftRound);
                if (view != null) {
                    view.playAnimation();
                }
                LottieAnimationView view1 = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationLeft);
                if (view1 != null) {
                    view1.playAnimation();
                }
                LottieAnimationView view2 = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationRight);
                if (view2 != null) {
                    view2.playAnimation();
                }
                LottieAnimationView view3 = (LottieAnimationView) SubscriptionActivity.this.getCachedView(com.jalvivo.obvibex.R.id.animationRightRound);
                if (view3 != null) {
                    view3.playAnimation();
                }
            }
        });
    }

    /**
     * The arguments are the billing type ("inapp" or "subs"), the product id and the request code.
     * The code must match the 103 branch in onActivityResult, because the purchase itself arrives
     * there and not through this chain.
     */
    private final void startBilling(String str, String str2, int i) {
        RxBillingFlow rxBillingFlow = this.rxBillingFlow;
        if (rxBillingFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        }
        // doOnError sends any launch failure to handleBillingError before the BillingErrorConsumer
        // subscriber sees it. Nothing else is done with the launch result here.
        rxBillingFlow.launchFlow(new BillingFlowParams(str, str2, i), new ActivityFlowSource(this)).doOnError(error -> {
            Intrinsics.checkExpressionValueIsNotNull(error, "it");
            handleBillingError(error);
        }).subscribe(new BillingErrorConsumer());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Calls after this rely on the order here: the layout before any getCachedView, and
        // injection before any field read.
        super.onCreate(bundle);
        setContentView(R.layout.activity_subscription_main);
        getComponent().inject(this);
        RxBillingFlow rxBillingFlow = this.rxBillingFlow;
        if (rxBillingFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        }
        // The flow client and the plain billing client are each wrapped in a
        // BillingConnectionManager and registered as observers of this activity's lifecycle.
        getLifecycle().addObserver(new BillingConnectionManager(rxBillingFlow));
        RxBilling rxBilling = this.rxBilling;
        if (rxBilling == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
        }
        getLifecycle().addObserver(new BillingConnectionManager(rxBilling));
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The view is attached before the presenter gets the screen source or onViewCreated, so
        // callbacks fired during those steps, such as showPrices, already have a view to reach.
        subscriptionPresenter.attachView(this);
        SubscriptionPresenter subscriptionPresenter2 = this.presenter;
        if (subscriptionPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        String stringExtra = getIntent().getStringExtra("screeSource");
        // getStringExtra returns null when the extra is absent, and this check then throws. The
        // screen must be opened with an intent from createIntent.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(Ex\u2026BSCRIPTION_SCREEN_SOURCE)");
        subscriptionPresenter2.setScreenSource(stringExtra);
        SubscriptionPresenter subscriptionPresenter3 = this.presenter;
        if (subscriptionPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        subscriptionPresenter3.onViewCreated();
        // Listeners are wired last, after the presenter has set up its state, so an early click
        // cannot reach a presenter that has not seen onViewCreated.
        setupViews();
    }

    @Override
    protected void onStart() {
        // The animations start before the superclass onStart and again on each return to the
        // foreground. The listener reset in startAnimations keeps the restarts from stacking up.
        startAnimations();
        super.onStart();
    }

    @Override
    public void finishWithSuccess() {
        // -1 is Activity.RESULT_OK, returned to whichever screen started this one.
        setResult(-1);
        finish();
    }

    @Override
    public void finishWithCancel() {
        // 0 is Activity.RESULT_CANCELED.
        setResult(0);
        finish();
    }

    @Override
    public void purchaseInAppItem(String str) {
        Intrinsics.checkParameterIsNotNull(str, "subscriptionId");
        // A one-time product uses the "inapp" type. The 103 request code is what onActivityResult
        // matches to hand the result back to rxBillingFlow.
        startBilling("inapp", str, 103);
    }

    @Override
    public void purchaseSubscriptionItem(String str) {
        Intrinsics.checkParameterIsNotNull(str, "subscriptionId");
        // Subscriptions use the "subs" type with the same 103 code, so all three purchase paths
        // share one result branch.
        startBilling("subs", str, 103);
    }

    @Override
    public void purchaseSubscriptionPlan(String str) {
        Intrinsics.checkParameterIsNotNull(str, "subscriptionId");
        // Same call as purchaseSubscriptionItem; the presenter chooses which entry point to use.
        startBilling("subs", str, 103);
    }

    @Override
    public void showCongrats(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "subscriptionId");
        // The congrats screen's result always leads to presenter.onScreenResult, whatever result
        // code it returns.
        startActivityForResult(CongratsActivity.Companion.createIntent((Context) this, i, str), congratsRequestCode);
    }

    @Override
    public void openInfo() {
        // Passes 2 when the screen source is "rewarded_videos" and 1 otherwise. areEqual treats a
        // missing extra (null) as simply unequal, which gives 1.
        startActivityForResult(InfoActivity.COMPANION.createIntent((Context) this, Intrinsics.areEqual((Object) getIntent().getStringExtra("screeSource"), (Object) "rewarded_videos") ? 2 : 1), infoRequestCode);
    }

    @Override
    public BasePresenter<?> getPresenter() {
        // Hands the injected presenter to BaseActivity, with the same uninitialized check as the
        // other reads.
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return subscriptionPresenter;
    }

    @Override
    public void showPrices(List<SubscriptionPrice> list) {
        Object obj;
        Object obj2;
        Object obj3;
        Intrinsics.checkParameterIsNotNull(list, "prices");
        // Three linear scans each take the first price whose sku matches: the one-time product,
        // then the one-month and then the six-month subscription. Duplicates past the first match
        // are ignored.
        Iterable iterable = list;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual((Object) ((SubscriptionPrice) obj).getSku(), (Object) SkuItem.Product.Product2_5_3.INSTANCE.getId())) {
                break;
            }
        }
        // If any of the three is missing, a NoSuchElementException is thrown before any text
        // changes. For example, a list holding only the monthly and six-month prices fails this
        // first scan and throws at the last statement of the method.
        SubscriptionPrice subscriptionPrice = (SubscriptionPrice) obj;
        if (subscriptionPrice != null) {
            Iterator it2 = iterable.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                if (Intrinsics.areEqual((Object) ((SubscriptionPrice) obj2).getSku(), (Object) SkuItem.Subscription.Subscription1Month.INSTANCE.getId())) {
                    break;
                }
            }
            SubscriptionPrice subscriptionPrice2 = (SubscriptionPrice) obj2;
            if (subscriptionPrice2 != null) {
                Iterator it3 = iterable.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it3.next();
                    if (Intrinsics.areEqual((Object) ((SubscriptionPrice) obj3).getSku(), (Object) SkuItem.Subscription.Subscription6Month.INSTANCE.getId())) {
                        break;
                    }
                }
                SubscriptionPrice subscriptionPrice3 = (SubscriptionPrice) obj3;
                if (subscriptionPrice3 != null) {
                    // All three prices were found, so each is formatted into its own string
                    // resource inside the matching button's child TextView.
                    View cachedView = getCachedView(com.jalvivo.obvibex.R.id.btnGetLifetimeSubscription);
                    Intrinsics.checkExpressionValueIsNotNull((Object) cachedView, "btnGetLifetimeSubscription");
                    TextView textView = (TextView) cachedView.findViewById(com.jalvivo.obvibex.R.id.lifetimeSubscriptionPrice);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView, "btnGetLifetimeSubscripti…lifetimeSubscriptionPrice");
                    textView.setText(getString(R.string.subscription_one_time_payment, new Object[]{subscriptionPrice.getPrice()}));
                    View cachedView2 = getCachedView(com.jalvivo.obvibex.R.id.btnGetMonthlySubscription);
                    Intrinsics.checkExpressionValueIsNotNull((Object) cachedView2, "btnGetMonthlySubscription");
                    TextView textView2 = (TextView) cachedView2.findViewById(com.jalvivo.obvibex.R.id.tvMonthlySubheader);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "btnGetMonthlySubscription.tvMonthlySubheader");
                    textView2.setText(getString(R.string.subscription_3_day_trial_price, new Object[]{subscriptionPrice2.getPrice()}));
                    View cachedView3 = getCachedView(com.jalvivo.obvibex.R.id.btnGet6MonthsSubscription);
                    Intrinsics.checkExpressionValueIsNotNull((Object) cachedView3, "btnGet6MonthsSubscription");
                    TextView textView3 = (TextView) cachedView3.findViewById(com.jalvivo.obvibex.R.id.tvBottomText);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "btnGet6MonthsSubscription.tvBottomText");
                    textView3.setText(getString(R.string.subscription_7_day_trial_condition, new Object[]{subscriptionPrice3.getPrice()}));
                    return;
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        SubscriptionPresenter subscriptionPresenter;
        // Only three request codes are handled: info and congrats lead to onScreenResult, and 103
        // goes to the billing flow. Any other code returns without action.
        super.onActivityResult(i, i2, intent);
        if (i == infoRequestCode) {
            // The info screen counts only when it returns RESULT_OK (-1); any other result is
            // ignored.
            if (i2 == -1) {
                subscriptionPresenter = this.presenter;
                if (subscriptionPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                }
            } else {
                return;
            }
        } else if (i == congratsRequestCode) {
            subscriptionPresenter = this.presenter;
            if (subscriptionPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
        } else if (i == 103) {
            RxBillingFlow rxBillingFlow = this.rxBillingFlow;
            if (rxBillingFlow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
            }
            // The billing result is parsed asynchronously. A failure, including a cancellation,
            // goes to handleBillingError. A purchase is converted by BillingMapper before the
            // presenter sees it, and the presenter is fetched when the callback runs.
            rxBillingFlow.handleActivityResult(i2, intent).doOnError(error -> {
                Intrinsics.checkExpressionValueIsNotNull(error, "error");
                handleBillingError(error);
            }).doOnSuccess(purchase -> {
                SubscriptionPresenter currentPresenter = requirePresenter();
                BillingMapper mapper = getBillingMapper();
                Intrinsics.checkExpressionValueIsNotNull(purchase, "purchase");
                currentPresenter.onPurchased(mapper.map(purchase));
            }).subscribe(new BillingCompletionObserver());
            // Returns so the billing path never reaches onScreenResult.
            return;
        } else {
            return;
        }
        // Reached only from the info branch with RESULT_OK and from the congrats branch, each of
        // which loaded the presenter just above.
        subscriptionPresenter.onScreenResult();
    }

    @Override
    public void onBackPressed() {
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The presenter hears about back the same way as the close button, and then the default
        // back handling runs.
        subscriptionPresenter.onCloseClicked();
        super.onBackPressed();
    }
}
