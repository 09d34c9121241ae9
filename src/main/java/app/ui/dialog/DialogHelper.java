/*
 * Shared holder whose dismissDialog closes the dialog stored in its field only while it is
 * showing.
 */
package app.ui.dialog;

import android.app.Dialog;

public final class DialogHelper {
    public Dialog dialog;
    public static final DialogHelper INSTANCE = new DialogHelper();

    public final void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
