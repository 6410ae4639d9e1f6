/*
 * Drives each unit calculator screen through the Screens helper. A count stored before start must
 * appear in the result grid, and the reset, minus-one and plus-five buttons must change it. Save
 * must write the count and the derived group of defence units to preferences. Go must then land on
 * screen 8 with those counts filled in. A separate test walks a count into both of its bounds.
 */
package app.calc;

import static app.calc.Screens.activity;
import static app.calc.Screens.click;
import static app.calc.Screens.page;
import static app.calc.Screens.prefs;
import static app.calc.Screens.startAt;
import static app.calc.Screens.text;
import static app.calc.Screens.texts;
import static app.calc.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.forestglade.grepodefcalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The six unit calculators, each reached through MainActivity's pager. Expected numbers come from
 * the unit values and ratios in strings.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Unit names in the same order as MY_FIELDS; savedSet and defenceFields both rely on that
     * pairing.
     */
    static final String[] MY_UNITS = {"militia", "swordsman", "archer", "hoplite", "chariot", "medusa", "cyclops",
            "minotaur", "cerberus", "pegasus", "centaur", "boar", "denvoy"};
    static final int[] MY_FIELDS = {R.id.editTextMilitia2, R.id.editTextSwordsman, R.id.editTextArcher,
            R.id.editTextHoplite, R.id.editTextChariot, R.id.editTextMedusa, R.id.editTextCyclops, R.id.editTextMinotaur,
            R.id.editTextCerberus, R.id.editTextPegasus, R.id.editTextCentaur, R.id.editTextBoar, R.id.editTextDEnvoy};

    static String grid(View calculator) {
        // Fifteen result views joined by spaces. In every expected grid but the cyclops one, the
        // sixth view is empty, which shows up as a double space.
        return texts(calculator, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView21, R.id.textView22,
                R.id.textView23, R.id.textView24, R.id.textView31, R.id.textView32, R.id.textView33, R.id.textView34,
                R.id.textView41, R.id.textView42, R.id.textView43, R.id.textView44);
    }

    /** The stored set_*MyQuantity values, -1 for a key that was never written. */
    static String savedSet() {
        StringBuilder saved = new StringBuilder();
        for (String unit : MY_UNITS) {
            // Reads the set_<unit>MyQuantity keys that the calculator's save writes and the
            // defence screen loads, for example set_boarMyQuantity.
            saved.append(saved.length() == 0 ? "" : " ").append(prefs().getInt("set_" + unit + "MyQuantity", -1));
        }
        return saved.toString();
    }

    /** The counts in the make-your-defence fields, 0 for an empty one. */
    static String defenceFields(View defence) {
        // The limit -1 keeps trailing empty texts, so there are always 13 counts even when the
        // last fields are blank.
        String[] counts = texts(defence, MY_FIELDS).split(" ", -1);
        for (int i = 0; i < counts.length; i++) {
            counts[i] = counts[i].isEmpty() ? "0" : counts[i];
        }
        return String.join(" ", counts);
    }

    /**
     * A count saved earlier (7) shows on start; reset brings the default, -1 and +5 step from it,
     * save stores the group, and Go shows it in make your defence.
     */
    static void checkCalculator(int page, String unit, String gridOfSeven, String defaultGrid, int stepped, String set) {
        // Stored before start, so the calculator must load 7 from set_<unit>Quantity instead of
        // its default.
        prefs().edit().putInt("set_" + unit + "Quantity", 7).commit();
        View calculator = startAt(page);
        assertEquals(gridOfSeven, grid(calculator));

        click(calculator, R.id.button3);
        assertEquals(defaultGrid, grid(calculator));
        // Minus one and then plus five leave default + 4: boar 50 → 54, minotaur 10 → 14, pegasus
        // 100 → 104.
        click(calculator, R.id.button2);
        click(calculator, R.id.button5);
        assertEquals("" + stepped, text(calculator, R.id.textView24));

        click(calculator, R.id.button);
        assertEquals(activity.getString(R.string.quantitySavedName), toast());
        assertEquals(stepped, prefs().getInt("set_" + unit + "Quantity", -1));
        // Militia stays -1 because no save here writes its key; every other unit is written, with
        // 0 where the group has none.
        assertEquals(set, savedSet());

        click(calculator, R.id.buttonGo);
        assertEquals(8, page());
        // Screen 8 reads the same keys, so its fields equal the saved set once the unwritten
        // militia is taken as 0.
        assertEquals(set.replace("-1", "0"), defenceFields(Screens.fragment(8).getView()));
    }

    @Test
    public void boar() {
        checkCalculator(1, "boar", "37 37 74 17 10  7 4477 4736 7437 333 1366 1538 2496 149",
                "268 268 536 125 75  50 32428 34304 53868 2412 9925 11150 18075 1075",
                54, "-1 135 81 0 0 0 0 0 0 0 0 54 0");
    }

    @Test
    public void cerberus() {
        checkCalculator(2, "cerberus", "72 72 144 16 9  7 8712 9216 14472 648 1418 1624 2658 290",
                "207 207 414 46 26  20 25047 26496 41607 1863 4070 4660 7626 830",
                24, "-1 0 32 56 0 0 0 0 24 0 0 0 0");
    }

    @Test
    public void cyclops() {
        checkCalculator(3, "cyclops", "97 97 194 17 10 24 7 11737 12416 19497 873 1939 2102 3345 389",
                "280 280 560 50 30 70 20 33880 35840 56280 2520 5660 6130 9750 1120",
                24, "-1 60 36 84 0 0 24 0 0 0 0 0 0");
    }

    @Test
    public void medusa() {
        checkCalculator(4, "medusa", "40 40 80 14 10  7 4840 5120 8040 360 931 983 1542 160",
                "115 115 230 40 30  20 13915 14720 23115 1035 2700 2850 4470 460",
                24, "-1 48 36 0 0 24 0 0 0 0 0 0 0");
    }

    @Test
    public void minotaur() {
        checkCalculator(5, "minotaur", "70 70 140 17 10  7 8470 8960 14070 630 1420 1610 2622 281",
                "101 101 202 25 15  10 12221 12928 20301 909 2075 2350 3825 405",
                14, "-1 0 21 35 0 0 0 14 0 0 0 0 0");
    }

    @Test
    public void pegasus() {
        checkCalculator(6, "pegasus", "42 42 84 4 2  7 5082 5376 8442 378 913 1109 1866 168",
                "635 635 1270 60 40  100 76835 81280 127635 5715 14240 17320 29160 2540",
                104, "-1 62 0 0 0 0 0 0 0 104 41 0 0");
    }

    /** The count stays in 1 .. 2 * default - 1 (minotaur: 10); a step past it is refused whole. */
    @Test
    public void stepsOutsideTheBoundsAreRefused() {
        // Minotaur's default is 10, so its count may run from 1 to 19.
        View minotaur = startAt(5);
        click(minotaur, R.id.button5);
        // 10 + 5 = 15 passes, but 15 + 5 = 20 would pass 19, so the second step is refused and the
        // count stays 15.
        click(minotaur, R.id.button5);
        assertEquals("Too much", toast());
        assertEquals("15", text(minotaur, R.id.textView24));
        for (int i = 0; i < 5; i++) {
            // Plus-one steps reach 19 after four presses; the fifth is refused.
            click(minotaur, R.id.button4);
        }
        assertEquals("19", text(minotaur, R.id.textView24));

        click(minotaur, R.id.button3);
        click(minotaur, R.id.button1);
        // After reset, 10 − 5 = 5 passes, while 5 − 5 = 0 falls below 1 and is refused whole
        // rather than clamped.
        click(minotaur, R.id.button1);
        assertEquals("Too few", toast());
        assertEquals("5", text(minotaur, R.id.textView24));
        for (int i = 0; i < 5; i++) {
            // Minus-one steps go 4, 3, 2, 1, and the fifth, to 0, raises Too few again.
            click(minotaur, R.id.button2);
        }
        assertEquals("1", text(minotaur, R.id.textView24));
        assertEquals("Too few", toast());
    }
}
