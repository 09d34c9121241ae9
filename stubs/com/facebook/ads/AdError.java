// Stand-in for Facebook's Audience Network SDK (not served here): no ad server, plain behaviour.
package com.facebook.ads;

public class AdError
{
  public final int errorCode;
  public final String errorMessage;

  public AdError(int errorCode, String errorMessage)
  {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }
}
