/*
 * Checks the make-your-defence screen on page 8. Typed counts update the raw totals and the
 * boosted defence at once. Slot buttons save and recall counts together with the wall level and
 * flags. The 1:1:2 block buttons respect their bounds, and the options dialog changes the boost.
 * Preference keys carry the slot number as a suffix, except slot 0, which is written without one.
 */
package app.calc;

import static app.calc.Screens.activity;
import static app.calc.Screens.click;
import static app.calc.Screens.idle;
import static app.calc.Screens.openOptions;
import static app.calc.Screens.prefs;
import static app.calc.Screens.show;
import static app.calc.Screens.startAt;
import static app.calc.Screens.text;
import static app.calc.Screens.texts;
import static app.calc.Screens.toast;
import static app.calc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.forestglade.grepodefcalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Making your defence (screen 8). A swordsman has 19 blunt, 17 sharp, 24 ranged and 1 farm space;
 * a medusa 55, 65, 108 and 18.
 */
@RunWith(RobolectricTestRunner.class)
public class DefenseCalcFragmentTest {

    /**
     * Raw blunt, sharp, ranged and farm space, then blunt, sharp and ranged after wall and option
     * boosts.
     */
    static String totals(View defence) {
        return texts(defence, R.id.textView31, R.id.textView32, R.id.textView33, R.id.textView34,
                R.id.textView301, R.id.textView302, R.id.textView303);
    }

    static String block(View defence) {
        return texts(defence, R.id.editTextSwordsman, R.id.editTextArcher, R.id.editTextHoplite);
    }

    @Test
    public void typingUpdatesTotalsAndDefenceAtOnce() {
        View defence = startAt(8);
        type(defence, R.id.editTextSwordsman, "10");
        // 10 swordsmen give 10 × 19, 17, 24 and 1; with no options set, the boosted totals equal
        // the raw ones.
        assertEquals("190 170 240 10 190 170 240", totals(defence));
        type(defence, R.id.editTextMedusa, "3");
        // Adding 3 medusas adds 165, 195, 324 and 54, so for example 190 + 165 = 355.
        assertEquals("355 365 564 64 355 365 564", totals(defence));
        type(defence, R.id.editTextMedusa, "");
        assertEquals("190 170 240 10 190 170 240", totals(defence));
    }

    @Test
    public void defaultSlotIsSavedReloadedAndShownOnResume() {
        View defence = startAt(8);
        type(defence, R.id.editTextSwordsman, "10");
        // The plain save button writes slot 0, whose keys have no number suffix.
        click(defence, R.id.button);
        assertEquals(activity.getString(R.string.nameSaveToSet) + "0", toast());
        assertEquals(10, prefs().getInt("set_swordsmanMyQuantity", -1));

        click(defence, R.id.button2);
        assertEquals("", text(defence, R.id.editTextSwordsman));
        assertEquals("0 0 0 0 0 0 0", totals(defence));
        // button13 recalls slot 0, and the totals are recomputed from the recalled counts.
        click(defence, R.id.button13);
        assertEquals("10", text(defence, R.id.editTextSwordsman));
        assertEquals("190 170 240 10 190 170 240", totals(defence));

        click(defence, R.id.button2);
        show(7);
        // Leaving for screen 7 and coming back resumes the fragment, which reloads slot 0 over the
        // cleared fields.
        show(8);
        assertEquals("10", text(defence, R.id.editTextSwordsman));
    }

    /** The block buttons move 1:1:2 swordsmen, archers and hoplites, never below 0 nor to 4000 together. */
    @Test
    public void blockButtonsStayWithinTheirBounds() {
        View defence = startAt(8);
        click(defence, R.id.button12);
        assertEquals("Too few", toast());
        // Three empty fields join as two spaces; a count of 0 is shown as an empty field.
        assertEquals("  ", block(defence));
        click(defence, R.id.button15);
        // Together these presses leave 40 40 80, so each press keeps the 1:1:2 ratio.
        click(defence, R.id.button12);
        assertEquals("40 40 80", block(defence));
        click(defence, R.id.button14);
        click(defence, R.id.button11);
        assertEquals("  ", block(defence));

        type(defence, R.id.editTextHoplite, "3959");
        click(defence, R.id.button14);
        // One step adds 10, 10 and 20, for a total of 3999. The next step would reach 4039, so it
        // is refused with no change.
        assertEquals("10 10 3979", block(defence));
        click(defence, R.id.button14);
        assertEquals("Too much", toast());
        assertEquals("10 10 3979", block(defence));
    }

    @Test
    public void slotsSaveAndRecallCountsAndOptions() {
        prefs().edit().putInt("set_swordsmanMyQuantity4", 7).putInt("set_MyWallLevel4", 2)
                .putBoolean("set_Myk_night4", true).putBoolean("set_set4", true).commit();
        View defence = startAt(8);
        // Slot buttons are coloured by whether their slot holds a save: set_set4 marks slot 4 as
        // saved, while slot 1 starts empty.
        int saved = activity.getColor(R.color.colorPrimaryDark);
        int empty = activity.getColor(android.R.color.holo_red_dark);
        assertEquals(empty, ((Button) defence.findViewById(R.id.button31)).getCurrentTextColor());
        assertEquals(saved, ((Button) defence.findViewById(R.id.button34)).getCurrentTextColor());

        type(defence, R.id.editTextMedusa, "3");
        click(defence, R.id.button21);
        assertEquals(activity.getString(R.string.nameSaveToSet) + "1", toast());
        // After saving to slot 1, the save button keeps the empty colour while the recall button
        // for slot 1 takes the saved one.
        assertEquals(empty, ((Button) defence.findViewById(R.id.button21)).getCurrentTextColor());
        assertEquals(saved, ((Button) defence.findViewById(R.id.button31)).getCurrentTextColor());

        click(defence, R.id.button32);
        // Recalling an empty slot leaves the fields as they were.
        assertEquals(activity.getString(R.string.nothingToRecallName), toast());
        assertEquals("3", text(defence, R.id.editTextMedusa));

        // wall level 2 adds 0.075 and night 1.0
        click(defence, R.id.button34);
        assertEquals("7", text(defence, R.id.editTextSwordsman));
        assertEquals("", text(defence, R.id.editTextMedusa));
        // Slot 4's options are restored with its counts. 7 swordsmen give 133 × (1 + 0.075 + 1) =
        // 275.975, which is shown as 275.
        assertEquals("133 119 168 7 275 246 348", totals(defence));

        click(defence, R.id.button31);
        assertEquals("3", text(defence, R.id.editTextMedusa));
        // Slot 1 was saved with no options, so recalling it drops the boost and the defence equals
        // the raw totals again.
        assertEquals("165 195 324 54 165 195 324", totals(defence));
    }

    @Test
    public void optionsDialogSetsWallLevelAndFlagsForThisScreen() {
        prefs().edit().putInt("set_MyWallLevel", 5).putBoolean("set_Myk_tower", true).commit();
        View defence = startAt(8);
        type(defence, R.id.editTextSwordsman, "10");
        AlertDialog options = openOptions(defence, R.id.button_option);
        assertEquals("5", ((TextView) options.findViewById(R.id.textWallLevelView)).getText().toString());
        assertTrue(((CheckBox) options.findViewById(R.id.checkTower)).isChecked());

        // wall level 10 adds 0.43, commander 0.2 and tower 0.1
        ((SeekBar) options.findViewById(R.id.seekBar)).setProgress(10);
        ((CheckBox) options.findViewById(R.id.checkCommander)).setChecked(true);
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The multiplier is 1 + 0.43 + 0.2 + 0.1 = 1.73, so 190 × 1.73 = 328.7 is shown as 328.
        assertEquals("190 170 240 10 328 294 415", totals(defence));

        click(defence, R.id.button23);
        // Saving to slot 3 stores the options set in the dialog under keys with the suffix 3.
        assertEquals(10, prefs().getInt("set_MyWallLevel3", -1));
        assertTrue(prefs().getBoolean("set_Myk_commander3", false));
    }
}
