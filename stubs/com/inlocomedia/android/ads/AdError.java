// Stand-in for InLoco Media's load error; the stand-ins never fail a load.
package com.inlocomedia.android.ads;

public class AdError
{
}
