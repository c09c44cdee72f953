// Stand-in for Millennial Media's app information; the stand-in SDK needs no site id.
package com.millennialmedia;

public class AppInfo
{
    public void setSiteId(String siteId) {}
}
