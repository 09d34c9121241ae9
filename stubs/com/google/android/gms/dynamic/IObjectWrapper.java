// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.dynamic;

/** An object wrapper. */
public interface IObjectWrapper
{
}
