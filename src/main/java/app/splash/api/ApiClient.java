/*
 * Holds one Retrofit instance in a public static field for the whole process.
 */
package app.splash.api;

import retrofit2.Retrofit;

public final class ApiClient
{
  /**
   * One static instance shared process-wide; it stays null until some code assigns it.
   */
  public static Retrofit retrofit;
}
