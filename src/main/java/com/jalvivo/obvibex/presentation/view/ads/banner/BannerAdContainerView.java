/*
 * Hosts a MoPub banner for a given AdPlacement and reports the result to a BannerAdPresenter. The
 * constructor asks the app component to inject this view. Attaching to a window registers the view
 * with the presenter, and detaching unregisters it. loadAd only forwards to the presenter, which
 * holds this view as a BannerAdView and can call showAd or hide in return.
 */
package com.jalvivo.obvibex.presentation.view.ads.banner;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalvivo.obvibex.presentation.App;
import com.jalvivo.obvibex.presentation.utils.ViewUtils;
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement;
import com.jalvivo.obvibex.presentation.view.ads.AdUnitMapper;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public final class BannerAdContainerView extends FrameLayout implements BannerAdView {
  private MoPubView adView;

  public AdUnitMapper mapper;
  public BannerAdPresenter presenter;

  public final AdUnitMapper getMapper() {
    return this.mapper;
  }

  public final void setMapper(AdUnitMapper mapper) {
    this.mapper = mapper;
  }

  public final BannerAdPresenter getPresenter() {
    return this.presenter;
  }

  public final void setPresenter(BannerAdPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void hide() {
    ViewUtils.hide(this);
  }

  @Override
  public void showAd(AdPlacement screen) {
    MoPubView view = new MoPubView(this.getContext());
    Resources resources = view.getResources();

    // The mapper turns the placement into a string resource id, which is then resolved into the
    // MoPub ad unit id.
    view.setAdUnitId(resources.getString(this.mapper.getAdUnitIdRes(screen)));
    view.loadAd();
    MoPubView.BannerAdListener listener = new MoPubView.BannerAdListener() {
      @Override
      public void onBannerLoaded(MoPubView banner) {
        // The container is only made visible once an ad has actually loaded.
        ViewUtils.show(BannerAdContainerView.this);
        BannerAdContainerView.this.getPresenter().onAdLoaded();
      }

      @Override
      public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // On failure the presenter gets the numeric error code, the error is logged, and the
        // container is hidden so no empty space remains.
        BannerAdContainerView.this.getPresenter().onAdFailed(errorCode.getIntCode());
        timber.log.Timber.e("Failed to load banner: " + errorCode);
        ViewUtils.hide(BannerAdContainerView.this);
      }

      @Override
      public void onBannerClicked(MoPubView banner) {
        BannerAdContainerView.this.getPresenter().onAdClicked();
      }

      @Override
      public void onBannerExpanded(MoPubView banner) {
      }

      @Override
      public void onBannerCollapsed(MoPubView banner) {
      }
    };
    view.setBannerAdListener(listener);
    this.adView = view;

    // Each call creates and adds a new MoPubView, and adView keeps only the latest one.
    this.addView(this.adView);
  }

  public BannerAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    App.getInstance().getAppComponent().inject(this);
  }

  public BannerAdContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BannerAdContainerView(Context context) {
    this(context, null, 0);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The presenter must already be set at this point, by injection or by setPresenter, or this
    // call throws a NullPointerException.
    this.presenter.attachView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    // The presenter is released before the view's own detach logic runs.
    this.presenter.detachView();
    super.onDetachedFromWindow();
  }

  public void loadAd(AdPlacement screen) {
    this.presenter.loadAd(screen);
  }
}
