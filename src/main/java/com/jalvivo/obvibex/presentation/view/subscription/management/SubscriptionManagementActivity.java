/*
 * Runs the screen where a user sees their current plan, its prices and the options to buy one.
 * onCreate loads the layout, injects the fields, ties both billing clients to the lifecycle, and
 * sets up the questions list, toolbar and legal links. onStart attaches this view to
 * SubscriptionPresenter and asks it to check the subscription and load prices. The
 * SubscriptionView methods then switch between the free and paid layouts, fill in prices and start
 * purchases. A purchase starts in launchBillingFlow, returns through onActivityResult with request
 * code 102, and ends in the presenter as a success, a cancellation or an error; views are looked
 * up through findCachedView.
 */
package com.jalvivo.obvibex.presentation.view.subscription.management;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.jalvivo.obvibex.domain.rx.observers.BillingCompletionObserver;
import com.jalvivo.obvibex.domain.core.rx.BillingErrorConsumer;
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem;
import com.jalvivo.obvibex.presentation.animation.AnimationEndListener;
import com.jalvivo.obvibex.presentation.billing.BillingMapper;
import com.jalvivo.obvibex.presentation.core.activity.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.utils.policies.PoliciesMapper;
import com.jalvivo.obvibex.presentation.view.info.questions.CommonQuestion;
import com.jalvivo.obvibex.presentation.view.info.questions.CommonQuestionsAdapter;
import com.jalvivo.obvibex.presentation.view.info.questions.CommonQuestionsFactory;
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice;
import com.jalvivo.obvibex.presentation.view.subscription.congrats.CongratsActivity;
import com.jalvivo.obvibex.presentation.view.subscription.management.adapter.PerksAdapter;
import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.exception.BillingException;
import com.jalvivo.rxbilling.flow.source.ActivityFlowSource;
import com.jalvivo.rxbilling.flow.BillingFlowParams;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import com.jalvivo.rxbilling.lifecycle.Connectable;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;
import com.jalvivo.workoutme.R;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class SubscriptionManagementActivity extends BaseActivity implements SubscriptionView {
    /**
     * Single holder for the static createIntent factory used to open this screen.
     */
    public static final Companion Companion = new Companion();

    /**
     * Injected in onCreate and read by setupPerksList; every read of it, and of the other injected
     * fields below, throws UninitializedPropertyAccessException while it is still null.
     */
    public PerksAdapter perksAdapter;

    public SubscriptionPresenter presenter;

    public CommonQuestionsFactory commonQuestionsFactory;

    public PoliciesMapper policiesMapper;

    public RxBillingFlow rxBillingFlow;

    public RxBilling rxBilling;

    public BillingMapper billingMapper;

    /**
     * Created lazily by findCachedView; maps an Integer view id to the View found for it.
     */
    private HashMap viewCache;

    /**
     * Builds the flow parameters from the product type ("inapp" or "subs" as the buttons pass
     * them), the SKU id and the request code, and launches the flow from this activity. The
     * purchase result comes back later through onActivityResult, which acts only on code 102.
     * Every caller passes 102; a different code would leave the result unhandled here.
     */
    private final void launchBillingFlow(String productType, String sku, int request) {
        RxBillingFlow rxBillingFlow = this.rxBillingFlow;
        if (rxBillingFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        }
        // doOnError sends the failure to handleBillingError before the error reaches the
        // BillingErrorConsumer subscriber. The returned subscription is not kept.
        rxBillingFlow.launchFlow(new BillingFlowParams(productType, sku, request), new ActivityFlowSource(this)).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Intrinsics.checkExpressionValueIsNotNull(error, "it");
                handleBillingError(error);
            }
        }).subscribe(new BillingErrorConsumer());
    }

    /**
     * Shared by the launch path and the result path. A BillingCancelledException becomes
     * onPurchaseCanceled. Every other Throwable, billing-related or not, is passed unchanged to
     * onPurchaseError.
     */
    private final void handleBillingError(Throwable t) {
        if (t instanceof BillingException.BillingCancelledException) {
            SubscriptionPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            presenter.onPurchaseCanceled();
        } else {
            SubscriptionPresenter presenter2 = this.presenter;
            if (presenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            presenter2.onPurchaseError(t);
        }
    }

    /**
     * The navigation icon calls onBackPressed, so it also gets the same exit transition as the
     * system back button.
     */
    private final void setupToolbar() {
        ((Toolbar) findCachedView(com.jalvivo.obvibex.R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The perks list sits inside paidPlanLayout. Only paidPlanLayout goes through the cache; the
     * inner list is found again with findViewById for each of the three settings. showMonthlyPlan
     * and showLifetimePlan both call this method, so each call re-sets the same adapter and
     * attaches a new layout manager.
     */
    private final void setupPerksList() {
        View paidPlanView = findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(paidPlanView, "paidPlanLayout");
        RecyclerView listOfPerks = (RecyclerView) paidPlanView.findViewById(com.jalvivo.obvibex.R.id.listOfPerks);
        Intrinsics.checkExpressionValueIsNotNull(listOfPerks, "paidPlanLayout.listOfPerks");
        PerksAdapter adapter = this.perksAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("perksAdapter");
        }
        listOfPerks.setAdapter(adapter);
        View paidPlanView2 = findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(paidPlanView2, "paidPlanLayout");
        RecyclerView listOfPerks2 = (RecyclerView) paidPlanView2.findViewById(com.jalvivo.obvibex.R.id.listOfPerks);
        Intrinsics.checkExpressionValueIsNotNull(listOfPerks2, "paidPlanLayout.listOfPerks");
        listOfPerks2.setLayoutManager(new LinearLayoutManager(this));
        View paidPlanView3 = findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(paidPlanView3, "paidPlanLayout");
        RecyclerView listOfPerks3 = (RecyclerView) paidPlanView3.findViewById(com.jalvivo.obvibex.R.id.listOfPerks);
        Intrinsics.checkExpressionValueIsNotNull(listOfPerks3, "paidPlanLayout.listOfPerks");
        // With nested scrolling off, the list does not run its own nested scroll inside the
        // screen's scrolling parent.
        listOfPerks3.setNestedScrollingEnabled(false);
    }

    /**
     * The question list comes from the injected factory and is put in a new adapter each time.
     * onCreate is the only caller, so this runs once per activity instance.
     */
    private final void setupQuestionsList() {
        CommonQuestionsFactory commonQuestionsFactory = this.commonQuestionsFactory;
        if (commonQuestionsFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonQuestionsFactory");
        }
        List<CommonQuestion> questions = commonQuestionsFactory.createQuestions();
        CommonQuestionsAdapter commonQuestionsAdapter = new CommonQuestionsAdapter();
        commonQuestionsAdapter.setItems(questions);
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.jalvivo.obvibex.R.id.questionsList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "questionsList");
        recyclerView.setAdapter(commonQuestionsAdapter);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.jalvivo.obvibex.R.id.questionsList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "questionsList");
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(com.jalvivo.obvibex.R.id.questionsList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "questionsList");
        recyclerView3.setNestedScrollingEnabled(false);
    }

    /**
     * Hides the intro text and wires three links. Each link opens WebViewActivity with a localized
     * title and a URL.
     */
    private final void setupLegalLinks() {
        TextView textView = (TextView) findCachedView(com.jalvivo.obvibex.R.id.tvTermsIntro);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTermsIntro");
        ViewUtils.hide((View) textView);
        ((TextView) findCachedView(com.jalvivo.obvibex.R.id.tvBillingTerms)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = getString(R.string.settings_option_billing_terms);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.settings_option_billing_terms)");
                // policiesMapper.map() is called on each click, so the URL is read when the user
                // taps the link, not when the listener is set.
                startActivity(WebViewActivity.Companion.createIntent(SubscriptionManagementActivity.this, title, getPoliciesMapper().map().getBillingTermsUrl()));
            }
        });
        ((TextView) findCachedView(com.jalvivo.obvibex.R.id.tvPrivacyPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = getString(R.string.web_view_privacy_policy);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.web_view_privacy_policy)");
                startActivity(WebViewActivity.Companion.createIntent(SubscriptionManagementActivity.this, title, getPoliciesMapper().map().getPrivacyPolicyUrl()));
            }
        });
        ((TextView) findCachedView(com.jalvivo.obvibex.R.id.tvTermsAndConditions)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = getString(R.string.web_view_terms_and_conditions);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.web_view_terms_and_conditions)");
                startActivity(WebViewActivity.Companion.createIntent(SubscriptionManagementActivity.this, title, getPoliciesMapper().map().getTermsUrl()));
            }
        });
    }

    /**
     * Clears every listener on animationLeftRound before adding its end listener. Without this,
     * each call from showFreePlan would stack another listener, and one animation end would
     * trigger several restarts.
     */
    private final void startAnimations() {
        // Replays all four animations each time the left round one finishes
        ((LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeftRound)).removeAllAnimatorListeners();
        ((LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeftRound)).addAnimatorListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeftRound);
                // The null checks cover findCachedView returning null for an id that is not in the
                // current layout.
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeft);
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.playAnimation();
                }
                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationRight);
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.playAnimation();
                }
                LottieAnimationView lottieAnimationView4 = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationRightRound);
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.playAnimation();
                }
            }
        });
        ((LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeftRound)).post(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeftRound);
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationLeft);
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.playAnimation();
                }
                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationRight);
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.playAnimation();
                }
                LottieAnimationView lottieAnimationView4 = (LottieAnimationView) findCachedView(com.jalvivo.obvibex.R.id.animationRightRound);
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.playAnimation();
                }
            }
        });
    }

    @Override
    public void openCongrats(String skuId) {
        Intrinsics.checkParameterIsNotNull(skuId, "skuId");
        startActivityForResult(CongratsActivity.Companion.createIntent(this, 3, skuId), 101);
    }

    @Override
    public void showPrices(List<SubscriptionPrice> prices) {
        Intrinsics.checkParameterIsNotNull(prices, "prices");
        SubscriptionPrice lifetimePrice = null;
        for (SubscriptionPrice price : prices) {
            if (Intrinsics.areEqual((Object) price.getSku(), (Object) SkuItem.Product.Product2_5_3.INSTANCE.getId())) {
                lifetimePrice = price;
                break;
            }
        }
        if (lifetimePrice == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        SubscriptionPrice monthlyPrice = null;
        for (SubscriptionPrice price : prices) {
            if (Intrinsics.areEqual((Object) price.getSku(), (Object) SkuItem.Subscription.Subscription1Month.INSTANCE.getId())) {
                monthlyPrice = price;
                break;
            }
        }
        if (monthlyPrice == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        SubscriptionPrice sixMonthPrice = null;
        for (SubscriptionPrice price : prices) {
            if (Intrinsics.areEqual((Object) price.getSku(), (Object) SkuItem.Subscription.Subscription6Month.INSTANCE.getId())) {
                sixMonthPrice = price;
                break;
            }
        }
        if (sixMonthPrice == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // Each label is a string resource formatted with the matching price string as its
        // argument. The lifetime price goes in the lifetime button, the monthly price in the
        // monthly subheader, and the six-month price in the six-month bottom text.
        TextView textView = (TextView) findCachedView(com.jalvivo.obvibex.R.id.btnGetLifetimeSubscription).findViewById(com.jalvivo.obvibex.R.id.lifetimeSubscriptionPrice);
        Intrinsics.checkExpressionValueIsNotNull(textView, "btnGetLifetimeSubscripti\u2026lifetimeSubscriptionPrice");
        textView.setText((CharSequence) getString(R.string.subscription_one_time_payment, lifetimePrice.getPrice()));
        // The textView variable is reused for the monthly label; the lifetime label has already
        // been set at this point.
        textView = (TextView) findCachedView(com.jalvivo.obvibex.R.id.btnGetMonthlySubscription).findViewById(com.jalvivo.obvibex.R.id.tvMonthlySubheader);
        Intrinsics.checkExpressionValueIsNotNull(textView, "btnGetMonthlySubscription.tvMonthlySubheader");
        textView.setText((CharSequence) getString(R.string.subscription_3_day_trial_price, monthlyPrice.getPrice()));
        TextView textView2 = (TextView) findCachedView(com.jalvivo.obvibex.R.id.btnGet6MonthsSubscription).findViewById(com.jalvivo.obvibex.R.id.tvBottomText);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "btnGet6MonthsSubscription.tvBottomText");
        textView2.setText((CharSequence) getString(R.string.subscription_7_day_trial_condition, sixMonthPrice.getPrice()));
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            View view = findCachedView(com.jalvivo.obvibex.R.id.layoutLoading);
            Intrinsics.checkExpressionValueIsNotNull(view, "layoutLoading");
            ViewUtils.show(view);
            return;
        }
        View view = findCachedView(com.jalvivo.obvibex.R.id.layoutLoading);
        Intrinsics.checkExpressionValueIsNotNull(view, "layoutLoading");
        ViewUtils.hide(view);
    }

    // Looks the view up once and keeps it for later calls
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        view = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), view);
        return view;
    }

    @Override
    public BasePresenter<?> getPresenter() {
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return (BasePresenter<?>) subscriptionPresenter;
    }

    /**
     * Used by the legal-link listeners, so a missing policiesMapper fails at click time with
     * UninitializedPropertyAccessException.
     */
    public final PoliciesMapper getPoliciesMapper() {
        PoliciesMapper policiesMapper = this.policiesMapper;
        if (policiesMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policiesMapper");
        }
        return policiesMapper;
    }

    /**
     * Non-null access for the button listeners and the purchase-success callback; throws while
     * unset.
     */
    public final SubscriptionPresenter getPresenterNonNull() {
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return subscriptionPresenter;
    }

    /**
     * Used by the purchase-success callback to convert the Purchase before it reaches the
     * presenter.
     */
    public final BillingMapper getBillingMapper() {
        BillingMapper billingMapper = this.billingMapper;
        if (billingMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingMapper");
        }
        return billingMapper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass receives every result first, including the 101 result from
        // CongratsActivity.
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when launching the billing flow
        if (requestCode == 102) {
            RxBillingFlow rxBillingFlow = this.rxBillingFlow;
            if (rxBillingFlow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
            }
            // The billing client turns the activity result into either a Purchase or an error.
            // Errors go to the same handleBillingError as the launch path. On success, the
            // Purchase is mapped by BillingMapper and passed to onPurchaseSuccess;
            // BillingCompletionObserver is the final subscriber.
            rxBillingFlow.handleActivityResult(resultCode, data).doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    Intrinsics.checkExpressionValueIsNotNull(error, "error");
                    handleBillingError(error);
                }
            }).doOnSuccess(new Consumer<Purchase>() {
                @Override
                public void accept(Purchase purchase) {
                    SubscriptionPresenter subscriptionPresenter = getPresenterNonNull();
                    BillingMapper mapper = getBillingMapper();
                    Intrinsics.checkExpressionValueIsNotNull(purchase, "purchase");
                    subscriptionPresenter.onPurchaseSuccess(mapper.map(purchase));
                }
            }).subscribe(new BillingCompletionObserver());
        }
    }

    @Override
    public void onBackPressed() {
        // The transition is set after super, so the closing screen uses the left-in/right-out
        // pair, which mirrors the right-in/left-out pair set in onCreate.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. setContentView must come before any findCachedView call, or the
        // cache would store nulls. inject must come before the billing fields are read, or the
        // null checks throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_management);
        getComponent().inject(this);
        Lifecycle lifecycle = getLifecycle();
        RxBillingFlow rxBillingFlow = this.rxBillingFlow;
        if (rxBillingFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        }
        // Both billing clients are cast to Connectable and wrapped in a BillingConnectionManager
        // lifecycle observer, so their connections follow this activity's lifecycle. The perks
        // list is not set up here; it waits until a paid plan is shown.
        Connectable connectable = (Connectable) rxBillingFlow;
        lifecycle.addObserver(new BillingConnectionManager(connectable));
        lifecycle = getLifecycle();
        RxBilling rxBilling = this.rxBilling;
        if (rxBilling == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
        }
        connectable = (Connectable) rxBilling;
        lifecycle.addObserver(new BillingConnectionManager(connectable));
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        setupQuestionsList();
        setupToolbar();
        setupLegalLinks();
    }

    @Override
    protected void onStart() {
        // attachView runs first, so the presenter holds this view before checkSubscription and
        // loadPrices start. Each step rereads the field and its null check.
        super.onStart();
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        subscriptionPresenter.attachView((SubscriptionView) this);
        subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        subscriptionPresenter.checkSubscription();
        subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        subscriptionPresenter.loadPrices();
    }

    @Override
    protected void onStop() {
        // Pairs with attachView in onStart; every start attaches and every stop detaches.
        super.onStop();
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        subscriptionPresenter.detachView();
    }

    @Override
    public void showFreePlan() {
        View view = findCachedView(com.jalvivo.obvibex.R.id.freePlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "freePlanLayout");
        ViewUtils.show(view);
        findCachedView(com.jalvivo.obvibex.R.id.btnGetLifetimeSubscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = SkuItem.Product.Product2_5_3.INSTANCE.getId();
                getPresenterNonNull().onPlanSelected(id);
                launchBillingFlow("inapp", id, 102);
            }
        });
        findCachedView(com.jalvivo.obvibex.R.id.btnGet6MonthsSubscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = SkuItem.Subscription.Subscription6Month.INSTANCE.getId();
                getPresenterNonNull().onPlanSelected(id);
                launchBillingFlow("subs", id, 102);
            }
        });
        findCachedView(com.jalvivo.obvibex.R.id.btnGetMonthlySubscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = SkuItem.Subscription.Subscription1Month.INSTANCE.getId();
                getPresenterNonNull().onPlanSelected(id);
                launchBillingFlow("subs", id, 102);
            }
        });
        // Each call also replaces the end listener on animationLeftRound.
        startAnimations();
    }

    @Override
    public void showMonthlyPlan() {
        View view = findCachedView(com.jalvivo.obvibex.R.id.freePlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "freePlanLayout");
        ViewUtils.hide(view);
        view = findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "paidPlanLayout");
        ViewUtils.show(view);
        TextView textView = (TextView) findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout).findViewById(com.jalvivo.obvibex.R.id.subscriptionType);
        Intrinsics.checkExpressionValueIsNotNull(textView, "paidPlanLayout.subscriptionType");
        textView.setText(getString(R.string.subscription_management_subscription_type_monthly));
        setupPerksList();
    }

    @Override
    public void showLifetimePlan() {
        View view = findCachedView(com.jalvivo.obvibex.R.id.freePlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "freePlanLayout");
        ViewUtils.hide(view);
        view = findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "paidPlanLayout");
        ViewUtils.show(view);
        TextView textView = (TextView) findCachedView(com.jalvivo.obvibex.R.id.paidPlanLayout).findViewById(com.jalvivo.obvibex.R.id.subscriptionType);
        Intrinsics.checkExpressionValueIsNotNull(textView, "paidPlanLayout.subscriptionType");
        textView.setText(getString(R.string.subscription_management_subscription_type_lifetime));
        setupPerksList();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit Intent for this activity with no extras; a null context fails the
         * parameter check.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SubscriptionManagementActivity.class);
        }
    }
}
