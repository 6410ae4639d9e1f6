/*
 * Shared button listener whose click handler does nothing, for dialog buttons that need no extra
 * action.
 */
package app.calc;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // NOOP
    }
}
