// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.dynamic;

/** Wraps an object; unwrap gives it back. */
public final class ObjectWrapper implements IObjectWrapper
{
  private final Object object;

  public ObjectWrapper(Object object)
  {
    this.object = object;
  }

  public static Object unwrap(IObjectWrapper wrapper)
  {
    return ((ObjectWrapper) wrapper).object;
  }
}
