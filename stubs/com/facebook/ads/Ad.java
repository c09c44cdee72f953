// Stand-in for Facebook Audience Network's ad type, handed to listeners.
package com.facebook.ads;

public interface Ad
{
}
