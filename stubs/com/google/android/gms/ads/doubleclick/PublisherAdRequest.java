// Stand-in for DoubleClick's ad request: an AdRequest that carries no targeting.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest
{
    public static class Builder
    {
        public PublisherAdRequest build()
        {
            return new PublisherAdRequest();
        }
    }
}
