package app.splash.api;

import k.e0;

public final class ClientHolder
{
  /**
   * One static instance shared process-wide; it stays null until some code assigns it.
   */
  public static e0 client;
}
