// Stand-in for Millennial Media's inline banner, an ad service that is not rebuilt: a request
// fills it and calls the listener's onRequestSucceeded; it adds nothing to its container.
package com.millennialmedia;

import android.view.ViewGroup;

public class InlineAd
{
    public interface InlineListener
    {
        void onClicked(InlineAd inlineAd);

        void onResize(InlineAd inlineAd, int width, int height);

        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

        void onRequestSucceeded(InlineAd inlineAd);

        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

        void onExpanded(InlineAd inlineAd);

        void onCollapsed(InlineAd inlineAd);

        void onAdLeftApplication(InlineAd inlineAd);
    }

    public static class InlineErrorStatus
    {
    }

    public static class AdSize
    {
        public static final AdSize BANNER = new AdSize();
    }

    public static class InlineAdMetadata
    {
        public InlineAdMetadata setAdSize(AdSize adSize)
        {
            return this;
        }
    }

    private InlineListener listener;

    public static InlineAd createInstance(String placementId, ViewGroup container) throws MMException
    {
        return new InlineAd();
    }

    public void setListener(InlineListener listener)
    {
        this.listener = listener;
    }

    public void setRefreshInterval(int refreshInterval) {}

    public void request(InlineAdMetadata metadata)
    {
        // Succeeds at once on the calling thread and never fails, unlike the real SDK, which
        // fetches an ad first.
        listener.onRequestSucceeded(this);
    }
}
