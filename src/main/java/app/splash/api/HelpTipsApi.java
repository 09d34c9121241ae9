package app.splash.api;

import i.k0;

import k.k0.d;
import k.k0.h_2;

public abstract interface HelpTipsApi
{
  /**
   * Fixed relative path and header; the request takes no arguments.
   */
  @d("h-app-d11-help-tips.json")
  @h_2("Content-Type: application/json")
  public abstract k.d<k0> fetchHelpTips();
}
