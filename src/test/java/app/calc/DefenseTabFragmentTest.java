/*
 * Checks the unit table on screen 9, a ScrollView. For each of twelve units it must show an icon
 * and five texts: name, blunt, sharp, ranged and farm space. These are matched against the string
 * resources named after the unit.
 */
package app.calc;

import static app.calc.Screens.startAt;
import static app.calc.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefenseTabFragmentTest {

    @Test
    public void tableShowsEachUnitsIconNameAndValues() {
        View table = startAt(9);
        assertTrue(table instanceof ScrollView);
        Resources resources = table.getResources();
        String[] units = {"swordsman", "archer", "hoplite", "chariot", "medusa", "cyclops", "minotaur", "cerberus",
                "pegasus", "centaur", "boar", "envoy"};
        for (int row = 0; row < units.length; row++) {
            String unit = units[row];
            assertNotNull(((ImageView) table.findViewById(id("imageView" + (9 + row)))).getDrawable());
            // Row n uses imageView(9 + n) and textView(9 + 5n) to textView(13 + 5n); for example,
            // row 1 (archer) uses textView14 to textView18.
            int first = 9 + 5 * row;
            String expected = string(resources, unit + "Name") + " " + string(resources, unit + "_blunt") + " "
                    + string(resources, unit + "_sharp") + " " + string(resources, unit + "_ranged") + " "
                    + string(resources, unit + "_farmspace");
            assertEquals(expected, texts(table, id("textView" + first), id("textView" + (first + 1)),
                    id("textView" + (first + 2)), id("textView" + (first + 3)), id("textView" + (first + 4))));
        }
    }

    static int id(String name) {
        // Looks IDs up by name in the app package so the row loop can build them; an unknown name
        // gives 0.
        return Screens.activity.getResources().getIdentifier(name, "id", "com.forestglade.grepodefcalc");
    }

    static String string(Resources resources, String name) {
        // Resolves string resources by name, for example swordsman_blunt, so the expected texts
        // follow strings.xml.
        return resources.getString(resources.getIdentifier(name, "string", "com.forestglade.grepodefcalc"));
    }
}
