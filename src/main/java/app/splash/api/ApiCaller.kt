/*
 * Runs a Retrofit call that returns a raw ResponseBody and reports the result as text through
 * ResponseListener. execute first checks connectivity. When offline it reports the no-internet
 * string and never enqueues the call. When showLoader is set it builds and shows a full-width
 * transparent dialog on the shared loader, and each callback path dismisses it before notifying.
 * The enqueued callback passes the body string to onSuccess or the error body string to onError. A
 * transport failure both shows a notice and calls onError.
 */
package app.splash.api

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import app.ui.dialog.DialogHelper
import app.ui.dialog.Notifier
import com.jaldatro.myderamteam.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCaller(val context: Context) {

    val loader = DialogHelper.INSTANCE
    val errorHandler= Notifier


    /**
     * onSuccess receives the whole body as a string; onError's message may be null when there is
     * no error body or no localized message.
     */
    interface ResponseListener {
        fun onSuccess(body: String)
        fun onError(message: String?)
    }

    /**
     * showLoader decides both whether the dialog is shown here and whether each callback dismisses
     * it. Every path below calls the listener once.
     */
    fun execute(call: Call<ResponseBody>, listener: ResponseListener, showLoader: Boolean) {

        // Online when any network reports a connected state
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isOnline = false
        for (info in connectivity.allNetworkInfo) {
            if (info.state == NetworkInfo.State.CONNECTED) {
                isOnline = true
                break
            }
        }

        if (isOnline) {
            // If true, continue with the request
        } else {
            // The listener and the on-screen notice get the same string, and returning here means
            // the call is never enqueued.
            listener.onError(context.getString(R.string.no_internet))
            errorHandler.show(context, context.getString(R.string.no_internet))
            return
        }

        if (showLoader) {
            // This field is overwritten on every call with showLoader, so overlapping calls share
            // it; a loader still up from an earlier call is closed first.
            loader.dialog?.dismiss()
            loader.dialog = Dialog(context)
            // A transparent window background leaves only the layout's own content visible.
            loader.dialog
                .getWindow()!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loader.dialog.setContentView(R.layout.dialog_loader)
            loader.dialog.setCancelable(true)

            // Copying the current attributes first keeps the window's other settings, so only
            // width, height and gravity are overridden.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(loader.dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER

            loader.dialog.window!!.attributes = lp
            loader.dialog.show()
        }


        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.e("TAG", "code = " + response.code())

                if (showLoader) {
                    loader.dismissDialog()
                }
                // Both branches run the same steps. In Retrofit, body() is non-null only for 2xx
                // codes, so a 404, for example, ends in onError with the error body text.
                when (response.code()) {
                    200 -> // success
                    {
                        val responseData = response.body()
                        if (responseData != null) {
                            // string() reads the whole body in one go, and the body cannot be read
                            // again afterwards.
                            val responseModel = responseData.string()
                            Log.e("TAG", "response = $responseModel")
                            listener.onSuccess(responseModel)
                        } else {
                            val errorBody = response.errorBody()
                            // errorBody may itself be null, in which case onError receives null.
                            listener.onError(errorBody?.string())
                        }
                    }
                    else -> {
                        val responseData = response.body()
                        if (responseData != null) {
                            val responseModel = responseData.string()
                            Log.e("TAG", "response = $responseModel")
                            listener.onSuccess(responseModel)
                        } else {
                            val errorBody = response.errorBody()
                            listener.onError(errorBody?.string())
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("TAG", "error = ${t.localizedMessage}")
                if (showLoader) {
                    loader.dismissDialog()
                }
                // The notice falls back to toString() when there is no localized message, but the
                // listener still gets the possibly null message.
                errorHandler.show(context, t.localizedMessage ?: t.toString())
                listener.onError(t.localizedMessage)

            }
        })
    }
}
