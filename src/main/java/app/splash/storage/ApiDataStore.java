/*
 * Reads the cached API response from the app's private shared preferences file named "preference".
 * It parses the string stored under "api_data" with Gson into a ResponseModel.
 */
package app.splash.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldatro.myderamteam.ui.splash.model.Ad;
import com.google.gson.Gson;

public final class ApiDataStore
{
	public final Context context;

	public ApiDataStore(Context context)
	{
		this.context = context;
	}

	public final SharedPreferences getPreferences()
	{
		return this.context.getSharedPreferences("preference", Context.MODE_PRIVATE);
	}

	public final Ad.Baseball.ResponseModel loadApiData()
	{
		// Returns null when nothing has been stored yet. Malformed stored JSON makes Gson throw
		// JsonSyntaxException.
		String json = getPreferences().getString("api_data", null);
		if (json != null)
			return new Gson().fromJson(json, Ad.Baseball.ResponseModel.class);
		return null;
	}
}
