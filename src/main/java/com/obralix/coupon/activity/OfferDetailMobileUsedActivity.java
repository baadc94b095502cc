/*
 * Final screen after a mobile redemption. It shows the voucher image from the use-coupon result
 * and offers two buttons: a Done button whose three-choice dialog leads to sharing, the used offer
 * or home, and a Help button that toggles a slide-up help panel. initViewData copies parameters
 * 0–2 into fields that the click handlers read later, so those handlers depend on the data step
 * having run. Choices are tracked in both App Center Analytics and Leanplum, using ids from the
 * offer's EndecaKey. Back is refused on this screen, and destroying it resets the stored merchant
 * detail type to 1.
 */
package com.obralix.coupon.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.BranchSharingManager;
import com.obralix.coupon.commons.EndecaKey;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.controls.OfferDetailHelpControl;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.domain.datacontact.usemobilecoupon.RootUseMobileCouponResult;
import com.obralix.coupon.productflavors.ProductFlavorsSupport;
import com.obralix.coupon.util.ImageLoaderUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.ShowMessageUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;

public class OfferDetailMobileUsedActivity extends BaseActivity {

    private ImageView imageViewVoucher;
    /**
     * Help panel that starts hidden and is toggled by the Help button.
     */
    private OfferDetailHelpControl offerDetailHelpControl;
    private LinearLayout linearLayoutNormalMerchantActions;
    /**
     * Slide-in animation, built once and reused each time the help panel is shown.
     */
    private TranslateAnimation mOfferDetailHelpControlShowAction;
    /**
     * The merchant and offer fields are filled in initViewData and read by the dialog and tracking
     * handlers.
     */
    private Merchantresults merchantresults;
    private Offers offer;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_detail_mobile_used;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getActivityName() {
        return "Redeemed Screen";
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();

        // Gives the sharing manager's companion this activity as context, ready for the share
        // choice in the Done dialog.
        BranchSharingManager.Companion.setContext(this);

        //Override the header(  this will just be what to show on the title bar )
        setHeaderControlLeftImageBtnVisible(View.INVISIBLE);
        setHeaderControlBackVisible(View.GONE);

        try {
            // Animated header icon; if the resource cannot be decoded, the IOException is only
            // printed and the header keeps its previous image.
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.spinning_crown);
            headerControl.setBtnRightImage(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageViewVoucher = findViewById(R.id.imageViewVoucher);
        // Clears any bitmap before initViewData starts loading the voucher.
        imageViewVoucher.setImageBitmap(null);

        Button btnRedeemOfferDone = findViewById(R.id.btnRedeemOfferDone);
        // Hides the help panel, then shows a three-button dialog. Its first and third labels
        // depend on isAbleToShare ("Yes, Share the Savings!"/"No, Thanks" versus "View
        // Merchant"/"Back Home"), while the second is always "View Used Offer".
        btnRedeemOfferDone.setOnClickListener((v) -> {
            offerDetailHelpControl.setVisibility(View.GONE);
            final boolean isableToShare = ProductFlavorsSupport.isAbleToShare();
            ShowMessageUtil.centreButtons(showMessageUtil.showAlertMessage(
                    String.format("Thank you for using this offer!%s",
                            isableToShare ? "\n\nWould you like to share this incredible deal with friends & family?" : ""),
                    "Thank You", isableToShare ? "Yes, Share the Savings!" : "View Merchant",
                    (dialogInterface1, i1) -> {
                        // This button records the selection as "Share" in both label variants.
                        // When sharing is off, it opens merchant details directly.
                        leanplumTrackRedemptionDoneTapped("Share");
                        if (!isableToShare) {
                            returnToMerchantDetails();
                            return;
                        }
                        BranchSharingManager branchSharingManager = new BranchSharingManager();
                        // The deep link is built from the offer key and merchant name. The
                        // completion callback returns to merchant details and returns
                        // Unit.INSTANCE because it is a Kotlin function type.
                        branchSharingManager.sendOfferDeepLink(offer.getEndecakey(),
                                merchantresults.getMerchantname(), this,
                                () -> {
                                    returnToMerchantDetails();
                                    return Unit.INSTANCE;
                                });
                    }, "View Used Offer",
                    (dialogInterface1, i1) -> {
                        leanplumTrackRedemptionDoneTapped("View Used Offer");
                        EndecaKey endecaKey = new EndecaKey(offer.getEndecakey());
                        Analytics.trackEvent("ViewedUsedOffer");

                        // Reads offer.getRedemption() without a null check, so the offer must
                        // carry a redemption here, as it must in
                        // leanplumTrackRedemptionDoneTapped.
                        Leanplum.track("ViewedUsedOffer", LeanplumParams.of("EndecaKey,", endecaKey, "LocationId", endecaKey.getLocationId(), "RedemptionMethod", endecaKey.getRedemptionVehicle(), "RedemptionId", offer.getRedemption().getValidationCode(), "OfferId", endecaKey.getOfferId()));
                        // OfferDetailActivity receives the integer 2, the merchant and the offer,
                        // in that order.
                        startActivity(OfferDetailActivity.class, new ActivityParameters(Integer.valueOf(2), merchantresults, offer));
                    },
                    isableToShare ? "No, Thanks" : "Back Home",
                    (dialogInterface1, i1) -> {
                        leanplumTrackRedemptionDoneTapped("Home");
                        backToFirstActivity(MainActivity.class);
                    }));
        });

        Button btnRedeemOfferNowHelp = findViewById(R.id.btnRedeemOfferNowHelp);
        btnRedeemOfferNowHelp.setOnClickListener((v) -> {
            // Toggles the panel. Showing it plays the slide animation and places the panel above
            // the action bar.
            if (offerDetailHelpControl.getVisibility() == View.VISIBLE) {
                offerDetailHelpControl.setVisibility(View.GONE);
            } else {
                offerDetailHelpControl.setVisibility(View.VISIBLE);
                offerDetailHelpControl.startAnimation(mOfferDetailHelpControlShowAction);

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) offerDetailHelpControl.getLayoutParams();
                LogUtil.d("linearLayoutNormalMerchantActions.getMeasuredHeight():" + linearLayoutNormalMerchantActions.getMeasuredHeight());
                LogUtil.d("linearLayoutNormalMerchantActions.getHeight():" + linearLayoutNormalMerchantActions.getHeight());
                // The bottom margin equals the action bar's height. It is read at click time,
                // after layout, so it reflects the real drawn height.
                layoutParams.setMargins(0, 0, 0, linearLayoutNormalMerchantActions.getHeight());
                offerDetailHelpControl.setLayoutParams(layoutParams);
            }
        });

        // Assigned after the click listeners above, which is fine because they read this field
        // only when clicked; the same holds for linearLayoutNormalMerchantActions below.
        offerDetailHelpControl = findViewById(R.id.offerDetailHelpControl);
        offerDetailHelpControl.setVisibility(View.GONE);
        offerDetailHelpControl.setOpenType(2);
        offerDetailHelpControl.initViewData();

        // Y moves from 0.8 of the panel's own height to 0, e.g. a 500px panel starts 400px lower
        // and slides up over 500 ms.
        mOfferDetailHelpControlShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0f);
        mOfferDetailHelpControlShowAction.setDuration(500);
        mOfferDetailHelpControlShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        linearLayoutNormalMerchantActions = findViewById(R.id.linearLayoutNormalMerchantActions);
    }

    /**
     * Opens merchant details with the merchant, a null second parameter and "Redemption" as the
     * previous screen name.
     */
    private void returnToMerchantDetails() {
        ActivityParameters merchantDetailParameters = new ActivityParameters(merchantresults, null, getPreviousScreenName());
        startActivity(MerchantDetailActivity.class, merchantDetailParameters);
    }

    /**
     * Sends RedemptionDoneTapped to both analytics services, with location, offer and
     * redemption-method ids from the EndecaKey plus the redemption validation code and the chosen
     * option.
     */
    private void leanplumTrackRedemptionDoneTapped(String selection) {
        EndecaKey endecaKey = new EndecaKey(offer.getEndecakey());
        Analytics.trackEvent("RedemptionDoneTapped");

        // track the event
        Leanplum.track("RedemptionDoneTapped",
                LeanplumParams.of(
                        LeanplumParams.pair("EndecaKey", endecaKey),
                        LeanplumParams.pair("LocationId", endecaKey.getLocationId()),
                        LeanplumParams.pair("OfferId", endecaKey.getOfferId()),
                        LeanplumParams.pair("RedemptionMethod", endecaKey.getRedemptionVehicle()),
                        LeanplumParams.pair("RedemptionId", offer.getRedemption().getValidationCode()),
                        LeanplumParams.pair("Selection", selection)
                ));
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Parameters must be ordered as result, merchant, offer; a different order fails at these
        // casts.
        RootUseMobileCouponResult rootUseCouponResult = (RootUseMobileCouponResult) getParameters().at(0);
        merchantresults = (Merchantresults) getParameters().at(1);
        offer = (Offers) getParameters().at(2);

        ImageLoader imageLoader = ImageLoaderUtil.getImageLoader();
        // The progress dialog is shown when loading starts and hidden on both completion and
        // failure.
        imageLoader.displayImage(rootUseCouponResult.getVoucher(),
                imageViewVoucher, ImageLoaderUtil.getDefaultDisplayImageOptions(), new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        showProgressDialog();
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected boolean onCustomBackButtonPress() {
        //we don't allow back on final redemption screen
        return !super.onCustomBackButtonPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resets the stored merchant detail type to 1 whenever this screen is destroyed, so later
        // merchant screens read that value.
        SharedPreferencesConfig.getInstance().setMerchantDetailType(1);
    }

    @Override
    public String getPreviousScreenName() {
        // A fixed name, also passed on by returnToMerchantDetails.
        return "Redemption";
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }
}
