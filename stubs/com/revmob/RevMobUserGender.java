// Stand-in for RevMob's user gender.
package com.revmob;

public enum RevMobUserGender
{
    FEMALE
}
