// Stand-in for Facebook Audience Network's banner view, an ad service that is not rebuilt: an
// empty View that, asked to load, calls its listener's onAdLoaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad
{
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize)
    {
        super(context);
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd()
    {
        adListener.onAdLoaded(this);
    }
}
