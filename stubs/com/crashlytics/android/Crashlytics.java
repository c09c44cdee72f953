// Stand-in for the Crashlytics kit that Fabric.with starts; crash reporting is not rebuilt.
package com.crashlytics.android;

public class Crashlytics
{
    @Override
    public String toString()
    {
        return "Crashlytics";
    }
}
