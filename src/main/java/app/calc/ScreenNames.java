/*
 * Holds the ordered string-resource IDs of the screen titles; OptionsDialogFragment uses a title's
 * index here as the pager position of that screen.
 */
package app.calc;

import com.forestglade.grepodefcalc.R;

import java.util.Arrays;
import java.util.List;

public final class ScreenNames {

    public static final ScreenNames INSTANCE;

    public static final List<Integer> screenNames;

    static {
        INSTANCE = null;

        // Arrays.asList gives a fixed-size list, so the order here fixes each screen's index, and
        // add or remove calls throw UnsupportedOperationException.
        screenNames = Arrays.asList(

                R.string.screen0_Name

                , R.string.boarName

                , R.string.cerberusName

                , R.string.cyclopsName

                , R.string.medusaName

                , R.string.minotaurName

                , R.string.pegasusName

                , R.string.analyzeenemyarmyName

                , R.string.makeyourdefenseName

                , R.string.defvaluesName
        );
    }
}
