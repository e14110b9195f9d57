/*
 * Shows a subscription information screen with three benefit rows, a list of common questions,
 * links to the terms, privacy and billing pages, looping Lottie animations and a button that buys
 * the six-month subscription. The injected fields are assigned by getComponent().inject in
 * onCreate, and reading one before that throws an uninitialized-property error. User actions and
 * billing outcomes go to InfoPresenter, which answers through the InfoView methods showPrices and
 * showCongratsScreen. Two request codes tie the flow together: 102 carries the billing flow result
 * back into onActivityResult, and 101 marks the return from the congrats screen, which closes this
 * activity.
 */
package com.jalvivo.obvibex.presentation.view.info;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.jalvivo.obvibex.databinding.InfoBinding;
import com.jalvivo.obvibex.resources.ViewIds;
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
import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.exception.BillingException;
import com.jalvivo.rxbilling.flow.BillingFlowParams;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import com.jalvivo.rxbilling.flow.source.ActivityFlowSource;
import com.jalvivo.rxbilling.lifecycle.BillingLifecycleSource;
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager;
import com.jalvivo.workoutme.R;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class InfoActivity extends BaseActivity implements InfoView {
    /**
     * Shared holder for createIntent; it is built through the constructor that takes the marker,
     * which delegates to the private one.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Static shortcut to COMPANION.createIntent, so callers can build the launch intent without
     * going through the holder.
     */
    public static final Intent createIntent(Context context, int infoSource) {
        return COMPANION.createIntent(context, infoSource);
    }

    /**
     * These public fields are filled by the injection in onCreate. Until then they are null, and
     * every read path below throws rather than pass the null on.
     */
    public CommonQuestionsFactory commonQuestionsFactory;

    public InfoPresenter presenter;

    public BillingMapper billingMapper;

    public RxBillingFlow rxBillingFlow;
    public RxBilling rxBilling;

    public PoliciesMapper policiesMapper;

    private InfoBinding contentView;
    /**
     * Created on first use; maps each view id to the view found for it.
     */
    private HashMap _$_findViewCache;

    /**
     * Returns the cached view for an id, or looks it up and stores the result. A failed lookup
     * stores null, and because get then returns null, the next call searches again instead of
     * reusing the miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Gives the base class this screen's presenter, and throws if it is called before injection.
     */
    @Override
    public BasePresenter<?> getBasePresenter() {
        InfoPresenter infoPresenter = this.presenter;
        if (infoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return infoPresenter;
    }

    public final PoliciesMapper getPoliciesMapper() {
        PoliciesMapper policiesMapper2 = this.policiesMapper;
        if (policiesMapper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policiesMapper");
        }
        return policiesMapper2;
    }

    public final InfoPresenter getPresenter() {
        InfoPresenter infoPresenter = this.presenter;
        if (infoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return infoPresenter;
    }

    public final BillingMapper getBillingMapper() {
        BillingMapper billingMapper2 = this.billingMapper;
        if (billingMapper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingMapper");
        }
        return billingMapper2;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 101 comes back from the congrats screen opened by showCongratsScreen.
        // Whatever its result code, this screen sets result code -1 and finishes.
        if (i == 101) {
            setResult(-1);
            finish();
        } else if (i == 102) {
            RxBillingFlow rxBillingFlow2 = this.rxBillingFlow;
            if (rxBillingFlow2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
            }
            // The result goes to rxBillingFlow: errors go to handleBillingError, and a purchase is
            // mapped and reported as completed. The doOn callbacks only add side effects;
            // subscribing with BillingCompletionObserver is what makes the chain run.
            rxBillingFlow2.handleActivityResult(i2, intent).doOnError(new Consumer() {
                @Override
                public void accept(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
                    access$handleBillingError(InfoActivity.this, error);
                }
            }).doOnSuccess(new Consumer() {
                @Override
                public void accept(Object o) {
                    // billingMapper converts the Purchase first, so the presenter only ever sees
                    // the mapped type.
                    Purchase purchase = (Purchase) o;
                    InfoPresenter infoPresenter = InfoActivity.this.getPresenter();
                    BillingMapper mapper = InfoActivity.this.getBillingMapper();
                    Intrinsics.checkExpressionValueIsNotNull((Object) purchase, "it");
                    infoPresenter.onPurchaseCompleted(mapper.map(purchase));
                }
            }).subscribe(new BillingCompletionObserver());
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the presenter is told only after the default back handling has been
        // triggered.
        super.onBackPressed();
        InfoPresenter infoPresenter = this.presenter;
        if (infoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        infoPresenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        Intrinsics.checkExpressionValueIsNotNull((Object) binding, "DataBindingUtil.setConte…, R.layout.activity_info)");
        this.contentView = (InfoBinding) binding;
        // Injection must follow setContentView and come before any injected field is read below,
        // since each of them is null until this call.
        getComponent().inject(this);
        Lifecycle lifecycle = getLifecycle();
        RxBillingFlow rxBillingFlow2 = this.rxBillingFlow;
        if (rxBillingFlow2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        }
        // Each billing object gets its own BillingConnectionManager that observes this activity's
        // lifecycle. rxBillingFlow also drives purchases, while rxBilling is used only for this
        // registration.
        lifecycle.addObserver(new BillingConnectionManager((BillingLifecycleSource) rxBillingFlow2));
        Lifecycle lifecycle2 = getLifecycle();
        RxBilling rxBilling2 = this.rxBilling;
        if (rxBilling2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
        }
        lifecycle2.addObserver(new BillingConnectionManager((BillingLifecycleSource) rxBilling2));
        InfoBinding infoBinding = this.contentView;
        if (infoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // The toolbar's navigation button goes through onBackPressed, so the presenter hears about
        // it the same way as about the system back key.
        infoBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InfoActivity.this.onBackPressed();
            }
        });
        InfoBinding infoBinding2 = this.contentView;
        if (infoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // Fills the three benefit rows, each an included item with its own icon and description
        // text.
        infoBinding2.itemEasyCancel.ivIcon.setImageResource(R.drawable.ic_no_questions_pink);
        InfoBinding infoBinding3 = this.contentView;
        if (infoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        infoBinding3.itemEasyCancel.tvDesc.setText(R.string.info_easy_cancel);
        InfoBinding infoBinding4 = this.contentView;
        if (infoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        infoBinding4.itemNoFees.ivIcon.setImageResource(R.drawable.ic_no_fees_pink);
        InfoBinding infoBinding5 = this.contentView;
        if (infoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        TextView textView = infoBinding5.itemNoFees.tvDesc;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "contentView.itemNoFees.tvDesc");
        textView.setText(getString(R.string.info_no_hidden_fees));
        InfoBinding infoBinding6 = this.contentView;
        if (infoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        infoBinding6.itemJustTry.ivIcon.setImageResource(R.drawable.ic_smile_pink);
        InfoBinding infoBinding7 = this.contentView;
        if (infoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        TextView textView2 = infoBinding7.itemJustTry.tvDesc;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "contentView.itemJustTry.tvDesc");
        textView2.setText(getString(R.string.info_just_try_it));
        CommonQuestionsFactory commonQuestionsFactory2 = this.commonQuestionsFactory;
        if (commonQuestionsFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonQuestionsFactory");
        }
        // The factory builds the question list once, and setItems gives it to the adapter before
        // the adapter is attached to the recycler.
        List<CommonQuestion> questions = commonQuestionsFactory2.create();
        CommonQuestionsAdapter commonQuestionsAdapter = new CommonQuestionsAdapter();
        commonQuestionsAdapter.setItems(questions);
        InfoBinding infoBinding8 = this.contentView;
        if (infoBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        RecyclerView recyclerView = infoBinding8.recycler;
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "contentView.recycler");
        recyclerView.setAdapter(commonQuestionsAdapter);
        InfoBinding infoBinding9 = this.contentView;
        if (infoBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        RecyclerView recyclerView2 = infoBinding9.recycler;
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "contentView.recycler");
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        InfoBinding infoBinding10 = this.contentView;
        if (infoBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        RecyclerView recyclerView3 = infoBinding10.recycler;
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView3, "contentView.recycler");
        // With nested scrolling off, the recycler does not take part in its parent's nested scroll
        // handling.
        recyclerView3.setNestedScrollingEnabled(false);
        InfoBinding infoBinding11 = this.contentView;
        if (infoBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // The try button starts the six-month subscription purchase.
        infoBinding11.itemTryItNow.btnTryIts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                access$startSubscription(InfoActivity.this);
            }
        });
        InfoBinding infoBinding12 = this.contentView;
        if (infoBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        TextView textView3 = infoBinding12.policiesLayout.tvTermsIntro;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "contentView.policiesLayout.tvTermsIntro");
        ViewUtils.applyTermsStyle(textView3);
        InfoBinding infoBinding13 = this.contentView;
        if (infoBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // Each policy link opens WebViewActivity with a localized title and a URL that
        // policiesMapper provides at the moment of the tap, not when this screen is created.
        infoBinding13.policiesLayout.tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                String string = InfoActivity.this.getString(R.string.web_view_terms_and_conditions);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.web_view_terms_and_conditions)");
                InfoActivity.this.startActivity(companion.createIntent(InfoActivity.this, string,
                        InfoActivity.this.getPoliciesMapper().getPolicies().getTermsUrl()));
            }
        });
        InfoBinding infoBinding14 = this.contentView;
        if (infoBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        infoBinding14.policiesLayout.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                String string = InfoActivity.this.getString(R.string.web_view_privacy_policy);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.web_view_privacy_policy)");
                InfoActivity.this.startActivity(companion.createIntent(InfoActivity.this, string,
                        InfoActivity.this.getPoliciesMapper().getPolicies().getPrivacyPolicyUrl()));
            }
        });
        InfoBinding infoBinding15 = this.contentView;
        if (infoBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        infoBinding15.policiesLayout.tvBillingTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                String string = InfoActivity.this.getString(R.string.settings_option_billing_terms);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.settings_option_billing_terms)");
                InfoActivity.this.startActivity(companion.createIntent(InfoActivity.this, string,
                        InfoActivity.this.getPoliciesMapper().getPolicies().getBillingTermsUrl()));
            }
        });
        // The animations start before the presenter is attached, so they run regardless of its
        // state.
        startAnimations();
        InfoPresenter infoPresenter = this.presenter;
        if (infoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Order matters here: the view is attached, then the source from the launch intent is set
        // (1 when the extra is missing), and only then does onViewCreated run.
        infoPresenter.attachView(this);
        InfoPresenter infoPresenter2 = this.presenter;
        if (infoPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        infoPresenter2.setInfoSource(getIntent().getIntExtra("info_source", 1));
        InfoPresenter infoPresenter3 = this.presenter;
        if (infoPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        infoPresenter3.onViewCreated();
    }

    /**
     * Splits billing failures: a BillingCancelledException goes to onPurchaseCanceled, and every
     * other throwable goes to onPurchaseError.
     */
    private final void handleBillingError(Throwable th) {
        if (th instanceof BillingException.BillingCancelledException) {
            InfoPresenter infoPresenter = this.presenter;
            if (infoPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            infoPresenter.onPurchaseCanceled();
            return;
        }
        InfoPresenter infoPresenter2 = this.presenter;
        if (infoPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        infoPresenter2.onPurchaseError(th);
    }

    /**
     * Reports the six-month SKU to the presenter before launching the flow, so the start is
     * recorded even if the launch fails at once. The "subs" type and request code 102 match the
     * branch in onActivityResult.
     */
    private final void startSubscription() {
        InfoPresenter infoPresenter = this.presenter;
        if (infoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        infoPresenter.onPurchaseStarted(SkuItem.Subscription.Subscription6Month.INSTANCE.getId());
        launchBillingFlow("subs", SkuItem.Subscription.Subscription6Month.INSTANCE.getId(), 102);
    }

    /**
     * The end listener on the left-round view replays all four views, so the set loops each time
     * that one view's animation ends. The posted runnable starts the first round when the view's
     * message queue gets to it.
     */
    private final void startAnimations() {
        ((LottieAnimationView) _$_findCachedViewById(ViewIds.animationLeftRound)).addAnimatorListener((Animator.AnimatorListener) new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkParameterIsNotNull(animation, "animation");
                LottieAnimationView leftRound = (LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationLeftRound);
                if (leftRound != null) {
                    leftRound.playAnimation();
                }
                LottieAnimationView left = (LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationLeft);
                if (left != null) {
                    left.playAnimation();
                }
                LottieAnimationView right = (LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationRight);
                if (right != null) {
                    right.playAnimation();
                }
                LottieAnimationView rightRound = (LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationRightRound);
                if (rightRound != null) {
                    rightRound.playAnimation();
                }
            }
        });
        ((LottieAnimationView) _$_findCachedViewById(ViewIds.animationLeftRound)).post(new Runnable() {
            @Override
            public void run() {
                ((LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationLeftRound)).playAnimation();
                ((LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationLeft)).playAnimation();
                ((LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationRight)).playAnimation();
                ((LottieAnimationView) InfoActivity.this._$_findCachedViewById(ViewIds.animationRightRound)).playAnimation();
            }
        });
    }

    @Override
    public void showCongratsScreen(String str) {
        Intrinsics.checkParameterIsNotNull(str, "skuId");
        // Opens the congrats screen for the bought SKU with request code 101, so returning from it
        // finishes this activity through onActivityResult.
        startActivityForResult(CongratsActivity.Companion.createIntent(this, 7, str), 101);
    }

    @Override
    public void showPrices(List<SubscriptionPrice> list) {
        Intrinsics.checkParameterIsNotNull(list, "prices");
        // Only the first price whose SKU id equals the six-month subscription's is used: its price
        // is formatted into the try button's bottom text, and the method returns. If no entry
        // matches, which includes an empty list, a NoSuchElementException is thrown.
        for (SubscriptionPrice price : list) {
            if (Intrinsics.areEqual((Object) price.getSkuId(), (Object) SkuItem.Subscription.Subscription6Month.INSTANCE.getId())) {
                InfoBinding infoBinding = this.contentView;
                if (infoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentView");
                }
                LinearLayout linearLayout = infoBinding.itemTryItNow.btnTryIts;
                Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "contentView.itemTryItNow.btnTryIts");
                TextView textView = (TextView) linearLayout.findViewById(ViewIds.tvBottomText);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView, "contentView.itemTryItNow.btnTryIts.tvBottomText");
                textView.setText(getString(R.string.subscription_7_day_trial_condition, new Object[]{price.getPrice()}));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * str is the SKU type, str2 the SKU id and i the request code, all packed into
     * BillingFlowParams with this activity as the flow source. Only errors are handled on this
     * chain; a completed purchase is handled in the 102 branch of onActivityResult.
     */
    private final void launchBillingFlow(String str, String str2, int i) {
        RxBillingFlow rxBillingFlow2 = this.rxBillingFlow;
        if (rxBillingFlow2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBillingFlow");
        }
        rxBillingFlow2.launchFlow(new BillingFlowParams(str, str2, i), new ActivityFlowSource(this)).doOnError(new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
                access$handleBillingError(InfoActivity.this, error);
            }
        }).subscribe(new BillingErrorConsumer());
    }

    /**
     * Static entry points that let the anonymous callbacks above reach the private
     * handleBillingError and startSubscription.
     */
    public static final void access$handleBillingError(InfoActivity infoActivity, Throwable th) {
        infoActivity.handleBillingError(th);
    }

    public static final void access$startSubscription(InfoActivity infoActivity) {
        infoActivity.startSubscription();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the source under "info_source", the key that onCreate reads back with a default
         * of 1.
         */
        public final Intent createIntent(Context context, int i) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, InfoActivity.class);
            intent.putExtra("info_source", i);
            return intent;
        }
    }
}
