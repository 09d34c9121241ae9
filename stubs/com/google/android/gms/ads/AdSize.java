// Stand-in for Google Mobile Ads (not served here): no ad server, plain behaviour.
package com.google.android.gms.ads;

/** An ad size; its text is width x height. */
public final class AdSize
{
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);

  private final int width;
  private final int height;

  public AdSize(int width, int height)
  {
    this.width = width;
    this.height = height;
  }

  public int getHeight()
  {
    return height;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
  }

  @Override
  public int hashCode()
  {
    return toString().hashCode();
  }

  @Override
  public String toString()
  {
    return width + "x" + height;
  }
}
