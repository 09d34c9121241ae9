/*
 * Wraps Toast so any caller shows a short message with one call.
 */
package app.ui.dialog

import android.content.Context
import android.widget.Toast

/**
 * Shows a short message to the user.
 */
object Notifier {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
