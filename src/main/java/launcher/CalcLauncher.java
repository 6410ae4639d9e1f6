package launcher;

import com.forestglade.grepodefcalc.MainActivity;
import com.forestglade.grepodefcalc.R;

import app.calc.ScreenNames;

/**
 * Go button of the unit calculators: switches the main view pager to the "make your defence"
 * screen, where the counts a calculator saved are shown.
 */
public final class CalcLauncher {

    public static void launch() {
        // The target is found by its title resource, so it follows the screen if ScreenNames and
        // getItem are reordered together.
        MainActivity.getViewPager().setCurrentItem(ScreenNames.screenNames.indexOf(R.string.makeyourdefenseName));
    }
}
