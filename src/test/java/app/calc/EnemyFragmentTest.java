/*
 * Checks the enemy-army screen on page 7. Counts that are typed and saved are scored and come back
 * on the next start. Clear empties only the screen. Commander boosts regular units and priestess
 * boosts mythical ones. The options dialog shows the stored options, rescores on OK and leaves
 * everything as it was on Cancel.
 */
package app.calc;

import static app.calc.Screens.activity;
import static app.calc.Screens.click;
import static app.calc.Screens.idle;
import static app.calc.Screens.openOptions;
import static app.calc.Screens.prefs;
import static app.calc.Screens.startAt;
import static app.calc.Screens.text;
import static app.calc.Screens.texts;
import static app.calc.Screens.toast;
import static app.calc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.forestglade.grepodefcalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Analysing an enemy army (screen 7) and its options dialog. 10 swordsmen (regular: 19 blunt, 17
 * sharp, 24 ranged) and 3 medusas (mythical: 55, 65, 108) give raw totals 355, 365 and 564.
 */
@RunWith(RobolectricTestRunner.class)
public class EnemyFragmentTest {

    static String totalsAndScores(View enemy) {
        // The three raw totals, blunt, sharp and ranged, then the same three after boosts.
        return texts(enemy, R.id.textView31, R.id.textView32, R.id.textView33, R.id.textView86, R.id.textView87, R.id.textView88);
    }

    static View startWithStoredArmy() {
        // Stores the army before start so the screen loads it: 10 swordsmen and 3 medusas.
        prefs().edit().putInt("set_swordsmanEnemyQuantity", 10).putInt("set_medusaEnemyQuantity", 3).commit();
        return startAt(7);
    }

    @Test
    public void typedArmyIsScoredSavedAndShownOnTheNextStart() {
        View enemy = startAt(7);
        type(enemy, R.id.editTextSwordsman, "10");
        type(enemy, R.id.editTextMedusa, "3");
        click(enemy, R.id.button);
        assertEquals("355 365 564 355 365 564", totalsAndScores(enemy));
        assertEquals(activity.getString(R.string.quantitySavedName), toast());
        assertEquals(10, prefs().getInt("set_swordsmanEnemyQuantity", -1));
        // An untouched field is saved as 0 rather than left unwritten.
        assertEquals(0, prefs().getInt("set_archerEnemyQuantity", -1));

        enemy = startAt(7);
        // A stored 0 comes back as an empty field, so the archer text is empty.
        assertEquals("10 3 ", texts(enemy, R.id.editTextSwordsman, R.id.editTextMedusa, R.id.editTextArcher));
        assertEquals("355 365 564 355 365 564", totalsAndScores(enemy));
    }

    @Test
    public void clearEmptiesFieldsAndTotalsButNotTheStore() {
        View enemy = startWithStoredArmy();
        click(enemy, R.id.button2);
        assertEquals(" ", texts(enemy, R.id.editTextSwordsman, R.id.editTextMedusa));
        assertEquals("0 0 0 0 0 0", totalsAndScores(enemy));
        // Clear leaves the stored counts in place, so a later start would load them again.
        assertEquals(3, prefs().getInt("set_medusaEnemyQuantity", -1));
    }

    /** Commander and phalanx go to regular units, priestess and divine selection to mythical ones. */
    @Test
    public void commanderBoostsRegularUnitsAndPriestessMythicalOnes() {
        prefs().edit().putBoolean("set_Enemyk_commander", true).commit();
        // Commander adds 0.2 to swordsmen only: 190 × 1.2 = 228, plus 165 gives 393.
        assertEquals("393 399 612", text3Scores(startWithStoredArmy()));
        prefs().edit().putBoolean("set_Enemyk_commander", false).putBoolean("set_Enemyk_priestess", true).commit();
        // Priestess adds 0.2 to medusas only: 324 × 1.2 = 388.8 → 388, plus 240 gives 628.
        assertEquals("388 404 628", text3Scores(startWithStoredArmy()));
    }

    @Test
    public void optionsDialogShowsStoredOptionsAndOkRescores() {
        prefs().edit().putInt("set_EnemyWallLevel", 10).putBoolean("set_Enemyk_commander", true).commit();
        View enemy = startWithStoredArmy();
        AlertDialog options = openOptions(enemy, R.id.button_option2);
        assertEquals(activity.getString(R.string.option_mane),
                ((TextView) options.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        SeekBar seekBar = options.findViewById(R.id.seekBar);
        // The wall slider runs from 0 to 25 and opens at the stored level 10.
        assertEquals(25, seekBar.getMax());
        assertEquals(10, seekBar.getProgress());
        assertEquals("10", ((TextView) options.findViewById(R.id.textWallLevelView)).getText().toString());
        assertTrue(((CheckBox) options.findViewById(R.id.checkCommander)).isChecked());
        assertFalse(((CheckBox) options.findViewById(R.id.checkNight)).isChecked());

        // wall level 3 adds 0.114, night 1.0: regular rows x 2.314, mythical x 2.114
        seekBar.setProgress(3);
        ((CheckBox) options.findViewById(R.id.checkNight)).setChecked(true);
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(options.isShowing());
        // The stored commander still counts for the regular rows. Each row is truncated before
        // summing: 190 × 2.314 = 439.66 → 439 and 165 × 2.114 = 348.81 → 348 give 787, where the
        // unrounded sum would give 788.
        assertEquals("787 805 1239", text3Scores(enemy));

        options = openOptions(enemy, R.id.button_option2);
        ((SeekBar) options.findViewById(R.id.seekBar)).setProgress(25);
        options.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel drops the slider change, so the scores and the static
        // EnemyFragment.enemyWallLevel keep the level 3 set by OK.
        assertEquals("787 805 1239", text3Scores(enemy));
        assertEquals(3, EnemyFragment.enemyWallLevel);
    }

    static String text3Scores(View enemy) {
        return texts(enemy, R.id.textView86, R.id.textView87, R.id.textView88);
    }
}
