/*
 * Retrofit endpoint that fetches the help-tips JSON file, resolved against the client's base URL,
 * as a raw unparsed response body.
 */
package app.splash.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public abstract interface HelpTipsApi
{
  @GET("h-app-d11-help-tips.json")
  @Headers("Content-Type: application/json")
  public abstract Call<ResponseBody> fetchHelpTips();
}
