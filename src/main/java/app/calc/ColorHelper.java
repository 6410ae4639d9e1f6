/*
 * Sets a button's text color from a color resource looked up through a fragment's resources.
 */
package app.calc;

import android.widget.Button;

public final class ColorHelper {
    public static void applyTextColor(DefenseCalcFragment fragment, int colorResId, Button button) {
        int color = fragment.getResources().getColor(colorResId);
        button.setTextColor(color);
    }
}
