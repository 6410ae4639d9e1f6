/*
 * Turns one adjustable boar quantity into derived unit counts and blunt, sharp, ranged and
 * farmspace totals, and shows them in fourteen text views. onCreateView inflates the layout, binds
 * the views, reads the boar quantity from shared preferences (falling back to a string resource
 * default), and parses ratios and per-unit stats from string resources into fields. It then calls
 * updateResults once. Button handlers step or reset boarQuantity within bounds and recompute, or
 * write the current quantities back to the same preferences file. updateResults reads only fields,
 * so the stats and views must be set before it runs.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.forestglade.grepodefcalc.R;

import launcher.CalcLauncher;

public class CalculatorFragment extends Fragment {

    /**
     * Outputs of updateResults; totalTroops is always twice spearmanCount because both counts come
     * from the same division.
     */
    public int spearmanCount, slingerCount, totalTroops;
    /**
     * Only boarQuantity is changed by the user; the other two are recomputed from it in
     * updateResults and written out by the save button.
     */
    public int swordsmanMyQuantity, archerMyQuantity, boarQuantity;
    /**
     * Read once in onCreateView; boarDefaultRatio is the divisor in updateResults, so a zero value
     * there throws ArithmeticException on the first calculation.
     */
    public int boarSwordsmanRatio, boarArcherRatio, boarDefaultRatio;
    /**
     * Bound in onCreateView and all written on every updateResults call, so updateResults must not
     * run before binding.
     */
    public TextView resultView11, resultView12, resultView13;
    public TextView resultView21, resultView22;
    public TextView resultView24;
    public TextView resultView31, resultView32, resultView33, resultView34;
    public TextView resultView41, resultView42, resultView43, resultView44;
    public SharedPreferences prefs;
    /**
     * Sums written by updateResults for the hoplite group and the boar group.
     */
    public int hopliteBluntTotal, hopliteSharpTotal, hopliteRangedTotal, hopliteFarmspaceTotal;
    public int boarBluntTotal, boarSharpTotal, boarRangedTotal, boarFarmspaceTotal;
    /**
     * Per-unit stats parsed from string resources; the spearman and slinger lines of updateResults
     * reuse the swordsman and archer stats.
     */
    public int swordsmanBlunt, swordsmanSharp, swordsmanRanged, swordsmanFarmspace;
    public int archerBlunt, archerSharp, archerRanged, archerFarmspace;
    public int hopliteBlunt, hopliteSharp, hopliteRanged, hopliteFarmspace;
    public int boarBlunt, boarSharp, boarRanged, boarFarmspace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.tab7, container, false);
        resultView11 = rootView.findViewById(R.id.textView11);
        resultView12 = rootView.findViewById(R.id.textView12);
        resultView13 = rootView.findViewById(R.id.textView13);
        resultView21 = rootView.findViewById(R.id.textView21);
        resultView22 = rootView.findViewById(R.id.textView22);
        resultView24 = rootView.findViewById(R.id.textView24);
        resultView31 = rootView.findViewById(R.id.textView31);
        resultView32 = rootView.findViewById(R.id.textView32);
        resultView33 = rootView.findViewById(R.id.textView33);
        resultView34 = rootView.findViewById(R.id.textView34);
        resultView41 = rootView.findViewById(R.id.textView41);
        resultView42 = rootView.findViewById(R.id.textView42);
        resultView43 = rootView.findViewById(R.id.textView43);
        resultView44 = rootView.findViewById(R.id.textView44);

        // Retrieve saved preferences or use default values
        prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);

        // The default is a string resource parsed with Integer.parseInt, which throws
        // NumberFormatException if the text is not a plain integer.
        boarQuantity = prefs.getInt("set_boarQuantity", Integer.parseInt(getString(R.string.boardefaultQuantity)));

        // Retrieving default ratios
        int swDefaultRatio = Integer.parseInt(getString(R.string.swdefaultRatio));
        int arDefaultRatio = Integer.parseInt(getString(R.string.ardefaultRatio));
        int hoDefaultRatio = Integer.parseInt(getString(R.string.hodefaultRatio));

        // These three ratios drive the swordsman and archer quantities derived from boarQuantity.
        boarSwordsmanRatio = Integer.parseInt(getString(R.string.boarswdefaultRatio));
        boarArcherRatio = Integer.parseInt(getString(R.string.boarardefaultRatio));
        boarDefaultRatio = Integer.parseInt(getString(R.string.boardefaultRatio));

        // Initializing units attributes for swordsman
        swordsmanBlunt = Integer.parseInt(getString(R.string.swordsman_blunt));
        swordsmanSharp = Integer.parseInt(getString(R.string.swordsman_sharp));
        swordsmanRanged = Integer.parseInt(getString(R.string.swordsman_ranged));
        swordsmanFarmspace = Integer.parseInt(getString(R.string.swordsman_farmspace));

        // Initializing units attributes for archer
        archerBlunt = Integer.parseInt(getString(R.string.archer_blunt));
        archerSharp = Integer.parseInt(getString(R.string.archer_sharp));
        archerRanged = Integer.parseInt(getString(R.string.archer_ranged));
        archerFarmspace = Integer.parseInt(getString(R.string.archer_farmspace));

        // Initializing units attributes for hoplite
        hopliteBlunt = Integer.parseInt(getString(R.string.hoplite_blunt));
        hopliteSharp = Integer.parseInt(getString(R.string.hoplite_sharp));
        hopliteRanged = Integer.parseInt(getString(R.string.hoplite_ranged));
        hopliteFarmspace = Integer.parseInt(getString(R.string.hoplite_farmspace));

        // Initializing units attributes for boar
        boarBlunt = Integer.parseInt(getString(R.string.boar_blunt));
        boarSharp = Integer.parseInt(getString(R.string.boar_sharp));
        boarRanged = Integer.parseInt(getString(R.string.boar_ranged));
        boarFarmspace = Integer.parseInt(getString(R.string.boar_farmspace));

        // Calculating and showing the results for the retrieved values
        updateResults();

        Button saveButton = rootView.findViewById(R.id.button);
        // Saves the current derived quantities, not only the boar count, so another screen reading
        // these keys sees matching values.
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt("set_boarQuantity", boarQuantity);
                editor.putInt("set_swordsmanMyQuantity", swordsmanMyQuantity);
                editor.putInt("set_archerMyQuantity", archerMyQuantity);
                // Stored under a second key with the same value as set_boarQuantity.
                editor.putInt("set_boarMyQuantity", (boarQuantity));
                // The remaining unit keys are always overwritten with zero, replacing whatever was
                // saved there before.
                editor.putInt("set_hopliteMyQuantity", 0);
                editor.putInt("set_chariotMyQuantity", 0);
                editor.putInt("set_medusaMyQuantity", 0);
                editor.putInt("set_cyclopsMyQuantity", 0);
                editor.putInt("set_minotaurMyQuantity", 0);
                editor.putInt("set_cerberusMyQuantity", 0);
                editor.putInt("set_pegasusMyQuantity", 0);
                editor.putInt("set_centaurMyQuantity", 0);
                editor.putInt("set_denvoyMyQuantity", 0);

                // apply commits to memory at once and writes to disk in the background without
                // blocking the click.
                editor.apply();
                Toast.makeText(getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
            }
        });

        Button buttonDec1 = rootView.findViewById(R.id.button1);
        buttonDec1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check is strict, so the quantity never drops below 1: at 5, subtracting 5
                // gives 0, the step is rejected and 5 stays.
                if (boarQuantity - 5 > 0) {
                    boarQuantity -= 5;
                    updateResults();
                } else {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button buttonDec2 = rootView.findViewById(R.id.button2);
        buttonDec2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 1 the step would give 0, so 1 is the lowest value this button allows.
                if (boarQuantity - 1 > 0) {
                    boarQuantity -= 1;
                    updateResults();
                } else {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button buttonDec3 = rootView.findViewById(R.id.button3);
        buttonDec3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets to the resource default, not to the value last saved in preferences.
                boarQuantity = Integer.parseInt(getString(R.string.boardefaultQuantity));
                updateResults();
            }
        });

        Button buttonInc1 = rootView.findViewById(R.id.button4);
        buttonInc1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int boarDefaultQuantity = Integer.parseInt(getString(R.string.boardefaultQuantity));
                // The upper bound is exclusive: with a default of 100, 199 + 1 = 200 is not below
                // 200, so 199 is the highest value reachable.
                if (boarQuantity + 1 < boarDefaultQuantity*2) {
                    boarQuantity += 1;
                    updateResults();
                } else {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button buttonInc2 = rootView.findViewById(R.id.button5);
        buttonInc2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int boarDefaultQuantity = Integer.parseInt(getString(R.string.boardefaultQuantity));
                // Same bound with a step of 5: with a default of 100, 195 + 5 = 200 is rejected,
                // so this button stops at 195 while the +1 button can still go on to 199.
                if (boarQuantity + 5 < boarDefaultQuantity*2) {
                    boarQuantity += 5;
                    updateResults();
                } else {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                }
            }
        });


        Button buttonGo = rootView.findViewById(R.id.buttonGo);
        // Passes no calculator state; the launcher is called with no arguments.
        buttonGo.setOnClickListener(v -> CalcLauncher.launch());


        return rootView;
    }

    /**
     * Derives swordsman and archer counts from boarQuantity, sums each stat over the boar group,
     * derives spearman and slinger counts from that group's farmspace, sums each stat for the
     * hoplite group, then writes every result to its view. Also called by the quantity buttons
     * after each change.
     */
    public void updateResults() {
        // Local copy shadows the field; both hold the same value for the rest of the method.
        int boarQuantity = this.boarQuantity;

        // Calculating the quantity of swordsman and archer
        int swordsmanQuantity = (boarQuantity * boarSwordsmanRatio) / boarDefaultRatio;
        int archerQuantity = (boarQuantity * boarArcherRatio) / boarDefaultRatio;

        // Storing the calculated quantities
        swordsmanMyQuantity = swordsmanQuantity;
        archerMyQuantity = archerQuantity;

        // Calculating total blunt, sharp, ranged, and farmspace for the boar group
        int swordsmanBluntTotal = swordsmanBlunt * swordsmanQuantity;
        int archerBluntTotal = archerBlunt * archerQuantity;
        int boarBluntTotal_ = boarBlunt * boarQuantity;
        boarBluntTotal = swordsmanBluntTotal + archerBluntTotal + boarBluntTotal_;

        int swordsmanSharpTotal = swordsmanSharp * swordsmanQuantity;
        int archerSharpTotal = archerSharp * archerQuantity;
        int boarSharpTotal_ = boarSharp * boarQuantity;
        boarSharpTotal = swordsmanSharpTotal + archerSharpTotal + boarSharpTotal_;

        int swordsmanRangedTotal = swordsmanRanged * swordsmanQuantity;
        int archerRangedTotal = archerRanged * archerQuantity;
        int boarRangedTotal_ = boarRanged * boarQuantity;
        boarRangedTotal = swordsmanRangedTotal + archerRangedTotal + boarRangedTotal_;

        int swordsmanFarmspaceTotal = swordsmanFarmspace * swordsmanQuantity;
        int archerFarmspaceTotal = archerFarmspace * archerQuantity;
        int boarFarmspaceTotal_ = boarFarmspace * boarQuantity;
        boarFarmspaceTotal = swordsmanFarmspaceTotal + archerFarmspaceTotal + boarFarmspaceTotal_;

        // Both counts are a quarter of the boar group's farmspace, truncated: a farmspace of 10
        // gives 2 each and totalTroops 4.
        spearmanCount = boarFarmspaceTotal/4;
        slingerCount = boarFarmspaceTotal/4;
        totalTroops = (spearmanCount * 2);

        // Calculating total blunt, sharp, ranged, and farmspace for the hoplite group
        int hopliteBluntTotal_ = hopliteBlunt * totalTroops;
        int spearmanBluntTotal_ = swordsmanBlunt * spearmanCount;
        int slingerBluntTotal_ = archerBlunt * slingerCount;
        hopliteBluntTotal = hopliteBluntTotal_ + spearmanBluntTotal_ + slingerBluntTotal_;

        int hopliteSharpTotal_ = hopliteSharp * totalTroops;
        int spearmanSharpTotal_ = swordsmanSharp * spearmanCount;
        int slingerSharpTotal_ = archerSharp * slingerCount;
        hopliteSharpTotal = hopliteSharpTotal_ + spearmanSharpTotal_ + slingerSharpTotal_;

        int hopliteRangedTotal_ = hopliteRanged * totalTroops;
        int spearmanRangedTotal_ = swordsmanRanged * spearmanCount;
        int slingerRangedTotal_ = archerRanged * slingerCount;
        hopliteRangedTotal = hopliteRangedTotal_ + spearmanRangedTotal_ + slingerRangedTotal_;

        int hopliteFarmspaceTotal_ = hopliteFarmspace * totalTroops;
        int spearmanFarmspaceTotal_ = swordsmanFarmspace * spearmanCount;
        int slingerFarmspaceTotal_ = archerFarmspace * slingerCount;
        hopliteFarmspaceTotal = hopliteFarmspaceTotal_ + spearmanFarmspaceTotal_ + slingerFarmspaceTotal_;


        // Concatenating with "" yields the String that setText shows.
        resultView11.setText(("") + String.valueOf(spearmanCount));
        resultView12.setText(("") + String.valueOf(slingerCount));
        resultView13.setText(("") + String.valueOf(totalTroops));

        resultView21.setText(("") + String.valueOf(swordsmanMyQuantity));
        resultView22.setText(("") + String.valueOf(archerMyQuantity));
        // Shows the local copy, equal to the field at this point.
        resultView24.setText(("") + String.valueOf(boarQuantity));

        resultView31.setText(("") + String.valueOf(hopliteBluntTotal));
        resultView32.setText(("") + String.valueOf(hopliteSharpTotal));
        resultView33.setText(("") + String.valueOf(hopliteRangedTotal));
        resultView34.setText(("") + String.valueOf(hopliteFarmspaceTotal));

        resultView41.setText(("") + String.valueOf(boarBluntTotal));
        resultView42.setText(("") + String.valueOf(boarSharpTotal));
        resultView43.setText(("") + String.valueOf(boarRangedTotal));
        resultView44.setText(("") + String.valueOf(boarFarmspaceTotal));


    }

}
