/*
 * Backs an Android screen where the user enters counts of enemy defending units and sees their
 * blunt, sharp and ranged defence, both raw and with bonuses applied. On view creation it binds
 * the views, loads the saved counts, wall level and bonus flags from SharedPreferences, shows the
 * counts in the input fields, builds the per-unit stat table from string resources and computes
 * the first totals. One button parses the fields, recomputes and saves everything. Another zeroes
 * the counts without saving. The options dialog reports a new wall level and new flags through
 * onConfirm, which triggers a recompute.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.forestglade.grepodefcalc.R;

import util.TextEmptyChecker;

public class EnemyFragment extends Fragment implements OptionsDialogFragment.Callback {

    // Defence bonus added per wall level
    public double[] wallFactors = {0.0, 0.037, 0.075, 0.114, 0.155, 0.197, 0.241, 0.285, 0.333, 0.38, 0.43, 0.481, 0.535, 0.59,
            0.647, 0.705, 0.767, 0.829, 0.895, 0.962, 1.033, 1.104, 1.179, 1.256, 1.336, 1.419};
    /**
     * Per-unit counts. These fields are where counts are held: they are loaded from preferences,
     * overwritten from the input fields on save, zeroed on reset, and copied into column 3 of
     * unitStats by copyQuantitiesToStats before each recompute.
     */
    public int archerQuantity, swordsmanQuantity, hopliteQuantity, slingerQuantity, cerberusQuantity, chariotQuantity, medusaQuantity;
    /**
     * Raw sums of stat times count with no bonuses. recalculateTotals zeroes them and rebuilds
     * them on each call.
     */
    public int totalSharp, totalBlunt, totalRanged;
    public int cyclopsQuantity, minotaurQuantity, erynisQuantity, manticoreQuantity, pegasusQuantity, centaurQuantity, boarQuantity, envoyQuantity, satyrQuantity, ladonQuantity;
    public int griffinQuantity, spartoiQuantity, catapultQuantity, harpyQuantity, militiaQuantity, horsemanQuantity;
    /**
     * Input fields bound in onCreateView. refreshInputs writes to them, so they must be bound
     * before it is first called.
     */
    public TextView swordsmanInput, archerInput, hopliteInput, chariotInput, medusaInput, cyclopsInput, minotaurInput, erynisInput, manticoreInput;
    public TextView catapultInput, harpyInput, pegasusInput, centaurInput, boarInput, envoyInput, satyrInput, slingerInput;
    public TextView cerberusInput, griffinInput, spartoiInput, militiaInput, ladonInput, horsemanInput;
    /**
     * The three raw totals and the three bonus-weighted scores are shown here, and only
     * recalculateTotals writes to them.
     */
    public TextView bluntTotalView, sharpTotalView, rangedTotalView, bluntScoreView, sharpScoreView, rangedScoreView;
    /**
     * Opened in onCreateView and opened again from the activity in the save handler, always on the
     * same preferences file.
     */
    public SharedPreferences prefs;
    /**
     * Must equal both the number of rows filled in onCreateView and the number of rows written by
     * copyQuantitiesToStats, because every loop in recalculateTotals runs up to this count.
     */
    public int unitTypeCount = 23;
    /**
     * Column count of unitStats: the three defence values in columns 0 to 2 and the count in
     * column 3.
     */
    public int statCount = 4;
    // Per unit: blunt, sharp and ranged defence, then quantity
    public int[][] unitStats;

    /**
     * Static, so the wall level and the six flags below are shared by every instance of this class
     * rather than held per fragment. recalculateTotals reads them, onConfirm and onCreateView set
     * them, and the save handler persists them.
     */
    public static int enemyWallLevel;
    /**
     * Each flag selects one additive bonus term in recalculateTotals. They are loaded from
     * preferences in onCreateView and replaced by onConfirm.
     */
    public static boolean hasDivine, hasPriestess, hasCommander, hasPhalanx, hasTower, hasNight;

    /**
     * Writes every current quantity field into column 3 of its row in unitStats. Row order must
     * match the order used when the table is built in onCreateView and the regular-unit row indices (0-3,
     * 12-15) in recalculateTotals. Moving a unit to another row means changing all three places,
     * or its count will be scored with the wrong stat values or the wrong bonuses.
     */
    public static void copyQuantitiesToStats(EnemyFragment enemy) {
        enemy.unitStats[0][3] = enemy.swordsmanQuantity;
        enemy.unitStats[1][3] = enemy.archerQuantity;
        enemy.unitStats[2][3] = enemy.hopliteQuantity;
        enemy.unitStats[3][3] = enemy.chariotQuantity;
        enemy.unitStats[4][3] = enemy.medusaQuantity;
        enemy.unitStats[5][3] = enemy.cyclopsQuantity;
        enemy.unitStats[6][3] = enemy.minotaurQuantity;
        enemy.unitStats[7][3] = enemy.cerberusQuantity;
        enemy.unitStats[8][3] = enemy.pegasusQuantity;
        enemy.unitStats[9][3] = enemy.centaurQuantity;
        enemy.unitStats[10][3] = enemy.boarQuantity;
        enemy.unitStats[11][3] = enemy.envoyQuantity;
        enemy.unitStats[12][3] = enemy.militiaQuantity;
        enemy.unitStats[13][3] = enemy.slingerQuantity;
        enemy.unitStats[14][3] = enemy.horsemanQuantity;
        enemy.unitStats[15][3] = enemy.catapultQuantity;
        enemy.unitStats[16][3] = enemy.harpyQuantity;
        enemy.unitStats[17][3] = enemy.manticoreQuantity;
        enemy.unitStats[18][3] = enemy.erynisQuantity;
        enemy.unitStats[19][3] = enemy.griffinQuantity;
        enemy.unitStats[20][3] = enemy.satyrQuantity;
        enemy.unitStats[21][3] = enemy.ladonQuantity;
        enemy.unitStats[22][3] = enemy.spartoiQuantity;
    }

    /**
     * The steps run in a fixed order: bind views, load state, fill the fields, build the table,
     * compute. Each later step reads what the earlier ones set, so reordering them would touch
     * unbound views or an unfilled table.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tab8, container, false);
        bluntTotalView = view.findViewById(R.id.textView31);
        sharpTotalView = view.findViewById(R.id.textView32);
        rangedTotalView = view.findViewById(R.id.textView33);
        bluntScoreView = view.findViewById(R.id.textView86);
        sharpScoreView = view.findViewById(R.id.textView87);
        rangedScoreView = view.findViewById(R.id.textView88);
        militiaInput = view.findViewById(R.id.editTextMilitia);
        swordsmanInput = view.findViewById(R.id.editTextSwordsman);
        slingerInput = view.findViewById(R.id.editTextSlinger);
        archerInput = view.findViewById(R.id.editTextArcher);
        hopliteInput = view.findViewById(R.id.editTextHoplite);
        horsemanInput = view.findViewById(R.id.editTextHorseman);
        chariotInput = view.findViewById(R.id.editTextChariot);
        catapultInput = view.findViewById(R.id.editTextCatapult);
        harpyInput = view.findViewById(R.id.editTextHarpy);
        medusaInput = view.findViewById(R.id.editTextMedusa);
        cyclopsInput = view.findViewById(R.id.editTextCyclops);
        manticoreInput = view.findViewById(R.id.editTextManticore);
        minotaurInput = view.findViewById(R.id.editTextMinotaur);
        erynisInput = view.findViewById(R.id.editTextErynis);
        cerberusInput = view.findViewById(R.id.editTextCerberus);
        pegasusInput = view.findViewById(R.id.editTextPegasus);
        centaurInput = view.findViewById(R.id.editTextCentaur);
        griffinInput = view.findViewById(R.id.editTextGriffin);
        boarInput = view.findViewById(R.id.editTextBoar);
        envoyInput = view.findViewById(R.id.editTextDEnvoy);
        satyrInput = view.findViewById(R.id.editTextSatyr);
        ladonInput = view.findViewById(R.id.editTextLadon);
        spartoiInput = view.findViewById(R.id.editTextSpartoi);
        // The file name and each key below must match the ones the save handler writes. Otherwise
        // saved values are never read back, and each count falls back to its default of 0.
        prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        swordsmanQuantity = prefs.getInt("set_swordsmanEnemyQuantity", 0);
        archerQuantity = prefs.getInt("set_archerEnemyQuantity", 0);
        hopliteQuantity = prefs.getInt("set_hopliteEnemyQuantity", 0);
        chariotQuantity = prefs.getInt("set_chariotEnemyQuantity", 0);
        medusaQuantity = prefs.getInt("set_medusaEnemyQuantity", 0);
        cyclopsQuantity = prefs.getInt("set_cyclopsEnemyQuantity", 0);
        minotaurQuantity = prefs.getInt("set_minotaurEnemyQuantity", 0);
        cerberusQuantity = prefs.getInt("set_cerberusEnemyQuantity", 0);
        pegasusQuantity = prefs.getInt("set_pegasusEnemyQuantity", 0);
        centaurQuantity = prefs.getInt("set_centaurEnemyQuantity", 0);
        boarQuantity = prefs.getInt("set_boarEnemyQuantity", 0);
        // The key for the envoy count is spelled set_denvoyEnemyQuantity. The save handler uses
        // the same spelling, so the two must change together.
        envoyQuantity = prefs.getInt("set_denvoyEnemyQuantity", 0);
        militiaQuantity = prefs.getInt("set_militiaEnemyQuantity", 0);
        slingerQuantity = prefs.getInt("set_slingerEnemyQuantity", 0);
        horsemanQuantity = prefs.getInt("set_horsemanEnemyQuantity", 0);
        catapultQuantity = prefs.getInt("set_catapultEnemyQuantity", 0);
        harpyQuantity = prefs.getInt("set_harpyEnemyQuantity", 0);
        manticoreQuantity = prefs.getInt("set_manticoreEnemyQuantity", 0);
        erynisQuantity = prefs.getInt("set_erynisEnemyQuantity", 0);
        griffinQuantity = prefs.getInt("set_griffinEnemyQuantity", 0);
        satyrQuantity = prefs.getInt("set_satyrEnemyQuantity", 0);
        ladonQuantity = prefs.getInt("set_ladonEnemyQuantity", 0);
        spartoiQuantity = prefs.getInt("set_spartoiEnemyQuantity", 0);
        // The default of 0 selects wallFactors[0], which is 0.0, so a fresh install starts with no
        // wall bonus.
        enemyWallLevel = prefs.getInt("set_EnemyWallLevel", 0);
        // Each flag defaults to false, so its bonus term stays 0.0 until the dialog or a saved
        // value turns it on.
        hasCommander = prefs.getBoolean("set_Enemyk_commander", false);
        hasPriestess = prefs.getBoolean("set_Enemyk_priestess", false);
        hasTower = prefs.getBoolean("set_Enemyk_tower", false);
        hasPhalanx = prefs.getBoolean("set_Enemyk_falanx", false);
        hasDivine = prefs.getBoolean("set_Enemyk_divine", false);
        hasNight = prefs.getBoolean("set_Enemyk_night", false);
        // Runs after the views are bound and the counts are loaded, but before unitStats exists.
        // This is safe only because refreshInputs reads just the count fields and the input views.
        refreshInputs();
        // Allocated afresh each time the view is created, giving a 23 by 4 table from
        // unitTypeCount and statCount. Any counts left in a previous table are replaced by the
        // values just loaded.
        unitStats = new int[unitTypeCount][statCount];
        // Each defence value comes from a string resource parsed as an int. A resource holding
        // anything but a plain integer makes view creation throw NumberFormatException.
        unitStats[0][0] = Integer.parseInt(getString(R.string.swordsman_blunt));
        unitStats[0][1] = Integer.parseInt(getString(R.string.swordsman_sharp));
        unitStats[0][2] = Integer.parseInt(getString(R.string.swordsman_ranged));
        // The count column is filled inline here with the same value copyQuantitiesToStats would
        // write, so the first recalculateTotals sees the loaded counts.
        unitStats[0][3] = swordsmanQuantity;
        unitStats[1][0] = Integer.parseInt(getString(R.string.archer_blunt));
        unitStats[1][1] = Integer.parseInt(getString(R.string.archer_sharp));
        unitStats[1][2] = Integer.parseInt(getString(R.string.archer_ranged));
        unitStats[1][3] = archerQuantity;
        unitStats[2][0] = Integer.parseInt(getString(R.string.hoplite_blunt));
        unitStats[2][1] = Integer.parseInt(getString(R.string.hoplite_sharp));
        unitStats[2][2] = Integer.parseInt(getString(R.string.hoplite_ranged));
        unitStats[2][3] = hopliteQuantity;
        unitStats[3][0] = Integer.parseInt(getString(R.string.chariot_blunt));
        unitStats[3][1] = Integer.parseInt(getString(R.string.chariot_sharp));
        unitStats[3][2] = Integer.parseInt(getString(R.string.chariot_ranged));
        unitStats[3][3] = chariotQuantity;
        unitStats[4][0] = Integer.parseInt(getString(R.string.medusa_blunt));
        unitStats[4][1] = Integer.parseInt(getString(R.string.medusa_sharp));
        unitStats[4][2] = Integer.parseInt(getString(R.string.medusa_ranged));
        unitStats[4][3] = medusaQuantity;
        unitStats[5][0] = Integer.parseInt(getString(R.string.cyclops_blunt));
        unitStats[5][1] = Integer.parseInt(getString(R.string.cyclops_sharp));
        unitStats[5][2] = Integer.parseInt(getString(R.string.cyclops_ranged));
        unitStats[5][3] = cyclopsQuantity;
        unitStats[6][0] = Integer.parseInt(getString(R.string.minotaur_blunt));
        unitStats[6][1] = Integer.parseInt(getString(R.string.minotaur_sharp));
        unitStats[6][2] = Integer.parseInt(getString(R.string.minotaur_ranged));
        unitStats[6][3] = minotaurQuantity;
        unitStats[7][0] = Integer.parseInt(getString(R.string.cerberus_blunt));
        unitStats[7][1] = Integer.parseInt(getString(R.string.cerberus_sharp));
        unitStats[7][2] = Integer.parseInt(getString(R.string.cerberus_ranged));
        unitStats[7][3] = cerberusQuantity;
        unitStats[8][0] = Integer.parseInt(getString(R.string.pegasus_blunt));
        unitStats[8][1] = Integer.parseInt(getString(R.string.pegasus_sharp));
        unitStats[8][2] = Integer.parseInt(getString(R.string.pegasus_ranged));
        unitStats[8][3] = pegasusQuantity;
        unitStats[9][0] = Integer.parseInt(getString(R.string.centaur_blunt));
        unitStats[9][1] = Integer.parseInt(getString(R.string.centaur_sharp));
        unitStats[9][2] = Integer.parseInt(getString(R.string.centaur_ranged));
        unitStats[9][3] = centaurQuantity;
        unitStats[10][0] = Integer.parseInt(getString(R.string.boar_blunt));
        unitStats[10][1] = Integer.parseInt(getString(R.string.boar_sharp));
        unitStats[10][2] = Integer.parseInt(getString(R.string.boar_ranged));
        unitStats[10][3] = boarQuantity;
        unitStats[11][0] = Integer.parseInt(getString(R.string.envoy_blunt));
        unitStats[11][1] = Integer.parseInt(getString(R.string.envoy_sharp));
        unitStats[11][2] = Integer.parseInt(getString(R.string.envoy_ranged));
        unitStats[11][3] = envoyQuantity;
        unitStats[12][0] = Integer.parseInt(getString(R.string.militia_blunt));
        unitStats[12][1] = Integer.parseInt(getString(R.string.militia_sharp));
        unitStats[12][2] = Integer.parseInt(getString(R.string.militia_ranged));
        unitStats[12][3] = militiaQuantity;
        unitStats[13][0] = Integer.parseInt(getString(R.string.slinger_blunt));
        unitStats[13][1] = Integer.parseInt(getString(R.string.slinger_sharp));
        unitStats[13][2] = Integer.parseInt(getString(R.string.slinger_ranged));
        unitStats[13][3] = slingerQuantity;
        unitStats[14][0] = Integer.parseInt(getString(R.string.horseman_blunt));
        unitStats[14][1] = Integer.parseInt(getString(R.string.horseman_sharp));
        unitStats[14][2] = Integer.parseInt(getString(R.string.horseman_ranged));
        unitStats[14][3] = horsemanQuantity;
        unitStats[15][0] = Integer.parseInt(getString(R.string.catapult_blunt));
        unitStats[15][1] = Integer.parseInt(getString(R.string.catapult_sharp));
        unitStats[15][2] = Integer.parseInt(getString(R.string.catapult_ranged));
        unitStats[15][3] = catapultQuantity;
        unitStats[16][0] = Integer.parseInt(getString(R.string.harpy_blunt));
        unitStats[16][1] = Integer.parseInt(getString(R.string.harpy_sharp));
        unitStats[16][2] = Integer.parseInt(getString(R.string.harpy_ranged));
        unitStats[16][3] = harpyQuantity;
        unitStats[17][0] = Integer.parseInt(getString(R.string.manticore_blunt));
        unitStats[17][1] = Integer.parseInt(getString(R.string.manticore_sharp));
        unitStats[17][2] = Integer.parseInt(getString(R.string.manticore_ranged));
        unitStats[17][3] = manticoreQuantity;
        unitStats[18][0] = Integer.parseInt(getString(R.string.erynis_blunt));
        unitStats[18][1] = Integer.parseInt(getString(R.string.erynis_sharp));
        unitStats[18][2] = Integer.parseInt(getString(R.string.erynis_ranged));
        unitStats[18][3] = erynisQuantity;
        unitStats[19][0] = Integer.parseInt(getString(R.string.griffin_blunt));
        unitStats[19][1] = Integer.parseInt(getString(R.string.griffin_sharp));
        unitStats[19][2] = Integer.parseInt(getString(R.string.griffin_ranged));
        unitStats[19][3] = griffinQuantity;
        unitStats[20][0] = Integer.parseInt(getString(R.string.satyr_blunt));
        unitStats[20][1] = Integer.parseInt(getString(R.string.satyr_sharp));
        unitStats[20][2] = Integer.parseInt(getString(R.string.satyr_ranged));
        unitStats[20][3] = satyrQuantity;
        unitStats[21][0] = Integer.parseInt(getString(R.string.ladon_blunt));
        unitStats[21][1] = Integer.parseInt(getString(R.string.ladon_sharp));
        unitStats[21][2] = Integer.parseInt(getString(R.string.ladon_ranged));
        unitStats[21][3] = ladonQuantity;
        unitStats[22][0] = Integer.parseInt(getString(R.string.spartoi_blunt));
        unitStats[22][1] = Integer.parseInt(getString(R.string.spartoi_sharp));
        unitStats[22][2] = Integer.parseInt(getString(R.string.spartoi_ranged));
        unitStats[22][3] = spartoiQuantity;
        // Called only after all 23 rows are filled. Calling it earlier would multiply by zeros, or
        // index a null table if placed before the allocation.
        recalculateTotals();
        ((Button) view.findViewById(R.id.button_option2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Opens the options dialog, passing its title in the "title" argument. The
                // dialog's confirm and cancel actions come back through onConfirm and onCancel.
                OptionsDialogFragment dialogFragment = new OptionsDialogFragment();
                // The dialog is shown through this fragment's child fragment manager under the tag
                // "fragment_edit_name".
                FragmentManager fragmentManager = getChildFragmentManager();
                String title = getString(R.string.option_mane);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                dialogFragment.setArguments(bundle);
                // The style has to be set before show so that it applies when the dialog is
                // created.
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                dialogFragment.show(fragmentManager, "fragment_edit_name");
            }
        });
        ((Button) view.findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Save button: each field is parsed into its count, with "0" parsed instead when
                // TextEmptyChecker.isEmpty reports the field empty. Text that is not an integer,
                // or a number beyond int range, makes parseInt throw and ends the handler before
                // anything is saved.
                EnemyFragment.this.swordsmanQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.swordsmanInput) ? "0" : EnemyFragment.this.swordsmanInput.getText().toString());
                EnemyFragment.this.archerQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.archerInput) ? "0" : EnemyFragment.this.archerInput.getText().toString());
                EnemyFragment.this.hopliteQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.hopliteInput) ? "0" : EnemyFragment.this.hopliteInput.getText().toString());
                EnemyFragment.this.chariotQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.chariotInput) ? "0" : EnemyFragment.this.chariotInput.getText().toString());
                EnemyFragment.this.medusaQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.medusaInput) ? "0" : EnemyFragment.this.medusaInput.getText().toString());
                EnemyFragment.this.cyclopsQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.cyclopsInput) ? "0" : EnemyFragment.this.cyclopsInput.getText().toString());
                EnemyFragment.this.minotaurQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.minotaurInput) ? "0" : EnemyFragment.this.minotaurInput.getText().toString());
                EnemyFragment.this.cerberusQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.cerberusInput) ? "0" : EnemyFragment.this.cerberusInput.getText().toString());
                EnemyFragment.this.pegasusQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.pegasusInput) ? "0" : EnemyFragment.this.pegasusInput.getText().toString());
                EnemyFragment.this.centaurQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.centaurInput) ? "0" : EnemyFragment.this.centaurInput.getText().toString());
                EnemyFragment.this.boarQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.boarInput) ? "0" : EnemyFragment.this.boarInput.getText().toString());
                EnemyFragment.this.envoyQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.envoyInput) ? "0" : EnemyFragment.this.envoyInput.getText().toString());
                EnemyFragment.this.militiaQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.militiaInput) ? "0" : EnemyFragment.this.militiaInput.getText().toString());
                EnemyFragment.this.slingerQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.slingerInput) ? "0" : EnemyFragment.this.slingerInput.getText().toString());
                EnemyFragment.this.horsemanQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.horsemanInput) ? "0" : EnemyFragment.this.horsemanInput.getText().toString());
                EnemyFragment.this.catapultQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.catapultInput) ? "0" : EnemyFragment.this.catapultInput.getText().toString());
                EnemyFragment.this.harpyQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.harpyInput) ? "0" : EnemyFragment.this.harpyInput.getText().toString());
                EnemyFragment.this.manticoreQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.manticoreInput) ? "0" : EnemyFragment.this.manticoreInput.getText().toString());
                EnemyFragment.this.erynisQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.erynisInput) ? "0" : EnemyFragment.this.erynisInput.getText().toString());
                EnemyFragment.this.griffinQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.griffinInput) ? "0" : EnemyFragment.this.griffinInput.getText().toString());
                EnemyFragment.this.satyrQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.satyrInput) ? "0" : EnemyFragment.this.satyrInput.getText().toString());
                EnemyFragment.this.ladonQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.ladonInput) ? "0" : EnemyFragment.this.ladonInput.getText().toString());
                EnemyFragment.this.spartoiQuantity = Integer.parseInt(TextEmptyChecker.isEmpty(EnemyFragment.this.spartoiInput) ? "0" : EnemyFragment.this.spartoiInput.getText().toString());
                // The counts must be copied into unitStats before the recompute. recalculateTotals
                // reads only column 3, not the count fields, so skipping this step would show
                // totals for the old counts.
                EnemyFragment.copyQuantitiesToStats(EnemyFragment.this);
                EnemyFragment.this.recalculateTotals();
                EnemyFragment enemy = EnemyFragment.this;
                // Opens the same preferences file that onCreateView reads, so every key written
                // below is read back on the next view creation.
                enemy.prefs = enemy.getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
                android.content.SharedPreferences.Editor editor = enemy.prefs.edit();
                editor.putInt("set_swordsmanEnemyQuantity", enemy.swordsmanQuantity);
                editor.putInt("set_archerEnemyQuantity", enemy.archerQuantity);
                editor.putInt("set_hopliteEnemyQuantity", enemy.hopliteQuantity);
                editor.putInt("set_chariotEnemyQuantity", enemy.chariotQuantity);
                editor.putInt("set_medusaEnemyQuantity", enemy.medusaQuantity);
                editor.putInt("set_cyclopsEnemyQuantity", enemy.cyclopsQuantity);
                editor.putInt("set_minotaurEnemyQuantity", enemy.minotaurQuantity);
                editor.putInt("set_cerberusEnemyQuantity", enemy.cerberusQuantity);
                editor.putInt("set_pegasusEnemyQuantity", enemy.pegasusQuantity);
                editor.putInt("set_centaurEnemyQuantity", enemy.centaurQuantity);
                editor.putInt("set_boarEnemyQuantity", enemy.boarQuantity);
                editor.putInt("set_denvoyEnemyQuantity", enemy.envoyQuantity);
                editor.putInt("set_militiaEnemyQuantity", enemy.militiaQuantity);
                editor.putInt("set_slingerEnemyQuantity", enemy.slingerQuantity);
                editor.putInt("set_horsemanEnemyQuantity", enemy.horsemanQuantity);
                editor.putInt("set_catapultEnemyQuantity", enemy.catapultQuantity);
                editor.putInt("set_harpyEnemyQuantity", enemy.harpyQuantity);
                editor.putInt("set_manticoreEnemyQuantity", enemy.manticoreQuantity);
                editor.putInt("set_erynisEnemyQuantity", enemy.erynisQuantity);
                editor.putInt("set_griffinEnemyQuantity", enemy.griffinQuantity);
                editor.putInt("set_satyrEnemyQuantity", enemy.satyrQuantity);
                editor.putInt("set_ladonEnemyQuantity", enemy.ladonQuantity);
                editor.putInt("set_spartoiEnemyQuantity", enemy.spartoiQuantity);
                // The wall level and flags are written from the static fields. A change confirmed
                // in the options dialog is therefore stored only when this button is pressed.
                editor.putInt("set_EnemyWallLevel", enemyWallLevel);
                editor.putBoolean("set_Enemyk_commander", hasCommander);
                editor.putBoolean("set_Enemyk_priestess", hasPriestess);
                editor.putBoolean("set_Enemyk_tower", hasTower);
                editor.putBoolean("set_Enemyk_falanx", hasPhalanx);
                editor.putBoolean("set_Enemyk_divine", hasDivine);
                editor.putBoolean("set_Enemyk_night", hasNight);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler does not wait for storage.
                editor.apply();
                // Shown only after all counts are parsed and saved, since a parse failure above
                // ends the handler before this line.
                Toast.makeText(EnemyFragment.this.getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
            }
        });
        ((Button) view.findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Reset button: zeroes all 23 counts. Preferences are not touched, so the saved
                // counts come back the next time the view is created. The wall level and flags are
                // left unchanged.
                EnemyFragment.this.spartoiQuantity = 0;
                EnemyFragment.this.ladonQuantity = 0;
                EnemyFragment.this.satyrQuantity = 0;
                EnemyFragment.this.envoyQuantity = 0;
                EnemyFragment.this.boarQuantity = 0;
                EnemyFragment.this.centaurQuantity = 0;
                EnemyFragment.this.pegasusQuantity = 0;
                EnemyFragment.this.cerberusQuantity = 0;
                EnemyFragment.this.minotaurQuantity = 0;
                EnemyFragment.this.cyclopsQuantity = 0;
                EnemyFragment.this.medusaQuantity = 0;
                EnemyFragment.this.chariotQuantity = 0;
                EnemyFragment.this.hopliteQuantity = 0;
                EnemyFragment.this.archerQuantity = 0;
                EnemyFragment.this.swordsmanQuantity = 0;
                EnemyFragment.this.griffinQuantity = 0;
                EnemyFragment.this.erynisQuantity = 0;
                EnemyFragment.this.manticoreQuantity = 0;
                EnemyFragment.this.harpyQuantity = 0;
                EnemyFragment.this.catapultQuantity = 0;
                EnemyFragment.this.horsemanQuantity = 0;
                EnemyFragment.this.slingerQuantity = 0;
                EnemyFragment.this.militiaQuantity = 0;
                // With every count at 0, refreshInputs clears every field rather than writing "0"
                // into it.
                EnemyFragment.this.refreshInputs();
                // The same copy-then-recompute order as in the save handler, so the shown totals
                // and scores drop to 0 at once.
                EnemyFragment.copyQuantitiesToStats(EnemyFragment.this);
                EnemyFragment.this.recalculateTotals();
            }
        });
        return view;
    }

    /**
     * Reads the dialog's controls by id from its Dialog, so the dialog must still be showing when
     * this is called or getDialog returns null. It applies the values to the static wall level and
     * flags, then recomputes without saving.
     */
    @Override
    public void onConfirm(DialogFragment dialogFragment) {
        TextView wallLevelView = (TextView) dialogFragment.getDialog().findViewById(R.id.textWallLevelView);
        CheckBox commanderCheck = (CheckBox) dialogFragment.getDialog().findViewById(R.id.checkCommander);
        CheckBox priestessCheck = (CheckBox) dialogFragment.getDialog().findViewById(R.id.checkPriestess);
        CheckBox towerCheck = (CheckBox) dialogFragment.getDialog().findViewById(R.id.checkTower);
        CheckBox phalanxCheck = (CheckBox) dialogFragment.getDialog().findViewById(R.id.checkPhalanx);
        CheckBox divineCheck = (CheckBox) dialogFragment.getDialog().findViewById(R.id.checkDivineSelection);
        CheckBox nightCheck = (CheckBox) dialogFragment.getDialog().findViewById(R.id.checkNight);
        // The wall text must parse as an int from 0 to 25. That range covers the 26 entries of
        // wallFactors, and recalculateTotals indexes the array directly with this value, so a
        // larger number throws there.
        enemyWallLevel = Integer.parseInt(wallLevelView.getText().toString());
        hasCommander = commanderCheck.isChecked();
        hasPriestess = priestessCheck.isChecked();
        hasTower = towerCheck.isChecked();
        hasPhalanx = phalanxCheck.isChecked();
        hasDivine = divineCheck.isChecked();
        hasNight = nightCheck.isChecked();
        // Only the display is refreshed here. The new options reach preferences when the save
        // button is next pressed.
        recalculateTotals();
    }

    /**
     * Cancel leaves the previous wall level and flags as they were, so the shown scores stay
     * valid.
     */
    @Override
    public void onCancel(DialogFragment dialogFragment) {
    }

    /**
     * Rebuilds the three raw totals (stat times quantity, summed over all rows) and the three
     * bonus-weighted scores, then shows all six in their views. unitStats has to be filled and the
     * views bound before this runs, so in onCreateView it may only be called after the table is built.
     */
    public final void recalculateTotals() {
        // The totals are fields that the loops below add into, so they must be zeroed first or
        // each call would add onto the last result.
        totalRanged = 0;
        totalSharp = 0;
        totalBlunt = 0;
        // Each sum is stat times count over all 23 rows. For example, 10 units with a blunt value
        // of 8 add 80 to totalBlunt. A row with a count of 0 adds nothing.
        for (int i = 0; i < unitTypeCount; i++) {
            totalBlunt += unitStats[i][0] * unitStats[i][3];
        }
        for (int i = 0; i < unitTypeCount; i++) {
            totalSharp += unitStats[i][1] * unitStats[i][3];
        }
        for (int i = 0; i < unitTypeCount; i++) {
            totalRanged += unitStats[i][2] * unitStats[i][3];
        }
        // Concatenating with an empty string turns the int into its decimal text for setText.
        bluntTotalView.setText("" + totalBlunt);
        sharpTotalView.setText("" + totalSharp);
        rangedTotalView.setText("" + totalRanged);
        // Looks up the bonus directly by wall level, with no bounds check, so any level outside 0
        // to 25 throws ArrayIndexOutOfBoundsException. Level 10, for example, gives 0.43.
        double wallBonus = wallFactors[enemyWallLevel];
        double phalanxBonus = 0.0d;
        // The bonuses are added into a single multiplier, not multiplied together. For a regular
        // unit with wall level 8 (0.333), commander (0.2) and tower (0.1), the multiplier is 1 +
        // 0.333 + 0.2 + 0.1 = 1.633.
        double commanderBonus = hasCommander ? 0.2d : 0.0d;
        double priestessBonus = hasPriestess ? 0.2d : 0.0d;
        double towerBonus = hasTower ? 0.1d : 0.0d;
        double divineBonus = hasDivine ? 0.1d : 0.0d;
        // Sets the same 0.1 as a ternary would. Phalanx counts only for the regular rows below.
        if (hasPhalanx) {
            phalanxBonus = 0.1d;
        }
        // Night adds a full 1.0, so the multiplier is at least 2.0 when it is set. With no other
        // bonus, night alone doubles every score.
        double nightBonus = hasNight ? 1.0d : 0.0d;
        // Regular units (rows 0-3 and 12-15) take commander and phalanx bonuses, all others priestess and divine selection
        int bluntScore = 0;
        for (int i = 0; i < unitTypeCount; i++) {
            // The same set of regular rows is repeated in all three score loops and must match the
            // row order in copyQuantitiesToStats. Changing one list without the others scores a
            // unit with the wrong bonus set.
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 12 || i == 13 || i == 14 || i == 15) {
                // The stat times count product is computed as an int before it is widened to
                // double. A product beyond Integer.MAX_VALUE therefore wraps around before the
                // multiplier is applied. Example: stat 10 and count 3 at wall level 1 give 30 ×
                // 1.037 = 31.11, of which 31 is added.
                bluntScore = (int) (bluntScore + (unitStats[i][0] * unitStats[i][3]) * (1.0d + wallBonus + commanderBonus + towerBonus + phalanxBonus + nightBonus));
            } else {
                // Rows outside the regular set swap the commander and phalanx terms for the
                // priestess and divine terms. The wall, tower and night terms apply to every row.
                bluntScore = (int) (bluntScore + (unitStats[i][0] * unitStats[i][3]) * (1.0d + wallBonus + priestessBonus + towerBonus + divineBonus + nightBonus));
            }
        }
        // Same pattern as the blunt score, applied to column 1 with the same multipliers.
        int sharpScore = 0;
        for (int i = 0; i < unitTypeCount; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 12 || i == 13 || i == 14 || i == 15) {
                sharpScore = (int) (sharpScore + (unitStats[i][1] * unitStats[i][3]) * (1.0d + wallBonus + commanderBonus + towerBonus + phalanxBonus + nightBonus));
            } else {
                sharpScore = (int) (sharpScore + (unitStats[i][1] * unitStats[i][3]) * (1.0d + wallBonus + priestessBonus + towerBonus + divineBonus + nightBonus));
            }
        }
        // Same pattern again, applied to column 2 (ranged).
        int rangedScore = 0;
        for (int i = 0; i < unitTypeCount; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 12 || i == 13 || i == 14 || i == 15) {
                rangedScore = (int) (rangedScore + (unitStats[i][2] * unitStats[i][3]) * (1.0d + wallBonus + commanderBonus + towerBonus + phalanxBonus + nightBonus));
            } else {
                rangedScore = (int) (rangedScore + (unitStats[i][2] * unitStats[i][3]) * (1.0d + wallBonus + priestessBonus + towerBonus + divineBonus + nightBonus));
            }
        }
        // The scores are shown beside the raw totals, so the two differ only by the bonus
        // multipliers and the truncation done in each row.
        bluntScoreView.setText(bluntScore + "");
        sharpScoreView.setText(sharpScore + "");
        rangedScoreView.setText(rangedScore + "");
    }

    /**
     * Writes each count into its field, leaving the field empty for 0 rather than showing "0".
     * Together with the save handler, which parses an empty field as 0, a count of 0 goes from
     * count to field and back unchanged.
     */
    public void refreshInputs() {
        swordsmanInput.setText(swordsmanQuantity != 0 ? "" + swordsmanQuantity : "");
        archerInput.setText(archerQuantity != 0 ? "" + archerQuantity : "");
        hopliteInput.setText(hopliteQuantity != 0 ? "" + hopliteQuantity : "");
        chariotInput.setText(chariotQuantity != 0 ? "" + chariotQuantity : "");
        medusaInput.setText(medusaQuantity != 0 ? "" + medusaQuantity : "");
        cyclopsInput.setText(cyclopsQuantity != 0 ? "" + cyclopsQuantity : "");
        minotaurInput.setText(minotaurQuantity != 0 ? "" + minotaurQuantity : "");
        cerberusInput.setText(cerberusQuantity != 0 ? "" + cerberusQuantity : "");
        pegasusInput.setText(pegasusQuantity != 0 ? "" + pegasusQuantity : "");
        centaurInput.setText(centaurQuantity != 0 ? "" + centaurQuantity : "");
        boarInput.setText(boarQuantity != 0 ? "" + boarQuantity : "");
        envoyInput.setText(envoyQuantity != 0 ? "" + envoyQuantity : "");
        militiaInput.setText(militiaQuantity != 0 ? "" + militiaQuantity : "");
        slingerInput.setText(slingerQuantity != 0 ? "" + slingerQuantity : "");
        horsemanInput.setText(horsemanQuantity != 0 ? "" + horsemanQuantity : "");
        catapultInput.setText(catapultQuantity != 0 ? "" + catapultQuantity : "");
        harpyInput.setText(harpyQuantity != 0 ? "" + harpyQuantity : "");
        manticoreInput.setText(manticoreQuantity != 0 ? "" + manticoreQuantity : "");
        erynisInput.setText(erynisQuantity != 0 ? "" + erynisQuantity : "");
        griffinInput.setText(griffinQuantity != 0 ? "" + griffinQuantity : "");
        satyrInput.setText(satyrQuantity != 0 ? "" + satyrQuantity : "");
        ladonInput.setText(ladonQuantity != 0 ? "" + ladonQuantity : "");
        spartoiInput.setText(spartoiQuantity != 0 ? "" + spartoiQuantity : "");
    }
}
