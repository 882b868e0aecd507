/*
 * Fills ad layouts with native ad content from two libraries: three methods take a Google Mobile
 * Ads NativeAd and three take a Facebook ads object. Each method inflates a fresh layout without a
 * parent and replaces whatever the target frame held with it. It then looks up the asset views by
 * id, writes the ad's text and images into them, and finally registers the ad with those views.
 * The layouts must contain views of the types that the casts and lookups expect.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;

public class NativeAdBinder {
    /**
     * Used to inflate every layout and, in the Facebook methods, also to build the AdOptionsView.
     */
    public Context context;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    public void bindAdmobNative(NativeAd nativeAd, ViewGroup frame) {
        // A null parent means the root's XML layout params are not applied, so addView gives it
        // the frame's default params; the root must be a NativeAdView or the cast fails.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.admob_native, null);
        // Clearing first means repeated calls on the same frame replace the previous ad instead of
        // stacking it.
        frame.removeAllViews();
        frame.addView(nativeAdView);

        // Set the media view.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

        // Set other ad assets.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body makes its view INVISIBLE, which keeps its space in the layout; the icon
        // below uses GONE, which removes its space.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call to action follows the same rule, so an absent value leaves a blank view that
        // still takes up space.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon collapses its slot with GONE, so the neighboring views close the gap.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Attached last, after every asset view has been registered and filled, so the ad is bound
        // to the finished view.
        nativeAdView.setNativeAd(nativeAd);
    }


    /**
     * Same flow as bindAdmobNative on a smaller layout; the view with id ad_app_icon is registered
     * as the media view, so in this layout it must be a MediaView, and no separate icon view is
     * set or filled.
     */
    public void bindAdmobSmallNative(NativeAd nativeAd, ViewGroup frame) {
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.admob_small_native, null);
        frame.removeAllViews();
        frame.addView(nativeAdView);

        // Set the media view.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_app_icon));

        // Set other ad assets.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // As in the larger variant, the ad is attached only after the headline, body and call to
        // action are in place.
        nativeAdView.setNativeAd(nativeAd);
    }


    /**
     * Same flow as bindAdmobNative on the banner layout, but without a media view; only the
     * headline, body, call to action and icon are registered.
     */
    public void bindAdmobSmallNativeBanner(NativeAd nativeAd, ViewGroup frame) {
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.admob_small_native_banner, null);
        frame.removeAllViews();
        frame.addView(nativeAdView);

        // Makes the inflated root visible whatever visibility its layout declares.
        nativeAdView.setVisibility(View.VISIBLE);

        // Set other ad assets.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // As in bindAdmobNative, a missing icon is collapsed with GONE, while a missing body or
        // call to action only becomes INVISIBLE.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());

            nativeAdView.getIconView().setVisibility(View.VISIBLE);

        }

        nativeAdView.setNativeAd(nativeAd);

    }

      /**
       * Builds the full-size Facebook layout. It clears the frame, drops any earlier view
       * registration of the ad and adds the ad choices control. It then fills the text views and
       * registers the layout with the media view, the icon and the clickable views.
       */
      public void bindFacebookNative(com.facebook.ads.NativeAd nativeAd, ViewGroup frame){
        // The root of this layout must be a NativeAdLayout, because both the cast and
        // AdOptionsView depend on it.
        NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(context).inflate(R.layout.fb_native, null);

        frame.removeAllViews();
        frame.addView(nativeAdLayout);

        // Drops any registration the ad holds from an earlier call, so only the newly inflated
        // layout is tied to the ad.
        nativeAd.unregisterView();

        // Add adChoices icon
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        // The options control is built against the same NativeAdLayout that is later passed to
        // registerViewForInteraction.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);

        // Clearing the container and inserting at index 0 means the control appears once and sits
        // first, whatever the layout already put in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        ImageView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE and keeps its space, but its text
        // is still set from the ad.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call to action go into the list; the body, social context and
        // sponsored label are left out.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Same flow as bindFacebookNative, but for a NativeBannerAd on the small layout; there is no
     * media view, and the icon slot is read as a Facebook MediaView, so the layout's
     * native_ad_icon must be that type.
     */
    public void bindFacebookSmallNative(NativeBannerAd nativeAd, ViewGroup frame){
        NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(context).inflate(R.layout.fb_samall_native, null);

        frame.removeAllViews();
        frame.addView(nativeAdLayout);

        nativeAd.unregisterView();

        // Add adChoices icon
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Banner variant of bindFacebookSmallNative; the only difference is that native_ad_icon is
     * read as a plain ImageView, so this layout must hold an ImageView there and the ImageView
     * overload of registerViewForInteraction is used.
     */
    public void bindFacebookSmallNativeBanner(NativeBannerAd nativeAd, ViewGroup frame){
        NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(context).inflate(R.layout.fb_samall_native_banner, null);

        frame.removeAllViews();
        frame.addView(nativeAdLayout);

        nativeAd.unregisterView();

        // Add adChoices icon
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdIcon,
                clickableViews);

    }


}
