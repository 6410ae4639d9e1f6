/*
 * Shows a defence calculation built around a cyclops count: the user changes that count with step
 * buttons, and each change runs recalculate. recalculate scales swordsman, archer and hoplite
 * counts from fixed ratios, sums their blunt, sharp, ranged and farmspace stats, and fills a
 * four-row grid of text views. onCreateView must bind every grid view and load every ratio and
 * stat value from string resources before the first recalculate call, because recalculate reads
 * those fields and writes to the views. All state lives in the fragment's public fields, which the
 * button listeners and recalculate share. The save button writes the current counts to the
 * "grepodefcalc_settings" preferences, and the go button hands off to CalcLauncher.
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

import com.forestglade.grepodefcalc.R;

import launcher.CalcLauncher;

public class CyclopsFragment extends androidx.fragment.app.Fragment {

    /**
     * Grid cells named by row and column: recalculate puts the three shared unit counts in row 1
     * and the swordsman, archer, hoplite and cyclops counts in row 2. Row 3 gets the blunt, sharp,
     * ranged and farmspace demand figures, and row 4 gets the totals for the same four stats.
     */
    public TextView cell11View;
    public TextView cell12View;
    public TextView cell13View;
    public TextView cell21View;
    public TextView cell22View;
    public TextView cell23View;
    public TextView cell24View;
    public TextView cell31View;
    public TextView cell32View;
    public TextView cell33View;
    public TextView cell34View;
    public TextView cell41View;
    public TextView cell42View;
    public TextView cell43View;
    public TextView cell44View;

    public SharedPreferences prefs;
    /**
     * Current cyclops count, the only value the user edits; the step buttons keep it between 1 and
     * just under twice the default, but a value loaded from preferences is not range-checked.
     */
    public int cyclopsQuantity;
    public int swordsmanMyQuantity;
    public int archerMyQuantity;
    public int hopliteMyQuantity;
    /**
     * Each companion count is its ratio times the cyclops count divided by cyclopsDefaultRatio, so
     * cyclopsDefaultRatio must not be zero or recalculate throws ArithmeticException.
     */
    public int cyclopsSwRatio;
    public int cyclopsArRatio;
    public int cyclopsHoRatio;
    public int cyclopsDefaultRatio;

    /**
     * Per-unit stat values read once from string resources in onCreateView; after that they stay
     * constant and weight each unit count in the totals and demand figures.
     */
    public int swordsmanBluntValue;
    public int swordsmanSharpValue;
    public int swordsmanRangedValue;
    public int swordsmanFarmspaceValue;

    public int archerBluntValue;
    public int archerSharpValue;
    public int archerRangedValue;
    public int archerFarmspaceValue;

    public int hopliteBluntValue;
    public int hopliteSharpValue;
    public int hopliteRangedValue;
    public int hopliteFarmspaceValue;

    public int cyclopsBluntValue;
    public int cyclopsSharpValue;
    public int cyclopsRangedValue;
    public int cyclopsFarmspaceValue;

    /**
     * Stats a mixed force of sharedUnitsA swordsmen, sharedUnitsA archers and sharedUnitsC
     * hoplites would give, computed in recalculate.
     */
    public int bluntDemandA;
    public int sharpDemandA;
    public int rangedDemandA;
    public int farmspaceDemandA;

    /**
     * Stats of the cyclops group with its companions; farmspaceTotal also drives the shared unit
     * counts.
     */
    public int bluntTotal;
    public int sharpTotal;
    public int rangedTotal;
    public int farmspaceTotal;
    public int sharedUnitsA;
    public int sharedUnitsB;
    public int sharedUnitsC;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab3, container, false);

        this.cell11View = v.findViewById(R.id.textView11);
        this.cell12View = v.findViewById(R.id.textView12);
        this.cell13View = v.findViewById(R.id.textView13);
        this.cell21View = v.findViewById(R.id.textView21);
        this.cell22View = v.findViewById(R.id.textView22);
        this.cell23View = v.findViewById(R.id.textView23);
        this.cell24View = v.findViewById(R.id.textView24);
        this.cell31View = v.findViewById(R.id.textView31);
        this.cell32View = v.findViewById(R.id.textView32);
        this.cell33View = v.findViewById(R.id.textView33);
        this.cell34View = v.findViewById(R.id.textView34);
        this.cell41View = v.findViewById(R.id.textView41);
        this.cell42View = v.findViewById(R.id.textView42);
        this.cell43View = v.findViewById(R.id.textView43);
        this.cell44View = v.findViewById(R.id.textView44);

        // Same preferences file the save button writes, so a saved cyclops count is restored here;
        // Integer.parseInt throws NumberFormatException if the default resource is not a plain
        // integer.
        this.prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);

        this.cyclopsQuantity = this.prefs.getInt("set_cyclopsQuantity", Integer.parseInt(getString(R.string.cyclopsdefaultQuantity)));

        int swRatio = Integer.parseInt(getString(R.string.swdefaultRatio));
        int arRatio = Integer.parseInt(getString(R.string.ardefaultRatio));
        int hoRatio = Integer.parseInt(getString(R.string.hodefaultRatio));

        this.cyclopsSwRatio = Integer.parseInt(getString(R.string.cyclopsswdefaultRatio));
        this.cyclopsArRatio = Integer.parseInt(getString(R.string.cyclopsardefaultRatio));
        this.cyclopsHoRatio = Integer.parseInt(getString(R.string.cyclopshodefaultRatio));
        this.cyclopsDefaultRatio = Integer.parseInt(getString(R.string.cyclopsdefaultRatio));

        this.swordsmanBluntValue = Integer.parseInt(getString(R.string.swordsman_blunt));
        this.swordsmanSharpValue = Integer.parseInt(getString(R.string.swordsman_sharp));
        this.swordsmanRangedValue = Integer.parseInt(getString(R.string.swordsman_ranged));
        this.swordsmanFarmspaceValue = Integer.parseInt(getString(R.string.swordsman_farmspace));
        this.archerBluntValue = Integer.parseInt(getString(R.string.archer_blunt));
        this.archerSharpValue = Integer.parseInt(getString(R.string.archer_sharp));
        this.archerRangedValue = Integer.parseInt(getString(R.string.archer_ranged));
        this.archerFarmspaceValue = Integer.parseInt(getString(R.string.archer_farmspace));
        this.hopliteBluntValue = Integer.parseInt(getString(R.string.hoplite_blunt));
        this.hopliteSharpValue = Integer.parseInt(getString(R.string.hoplite_sharp));
        this.hopliteRangedValue = Integer.parseInt(getString(R.string.hoplite_ranged));
        this.hopliteFarmspaceValue = Integer.parseInt(getString(R.string.hoplite_farmspace));
        this.cyclopsBluntValue = Integer.parseInt(getString(R.string.cyclops_blunt));
        this.cyclopsSharpValue = Integer.parseInt(getString(R.string.cyclops_sharp));
        this.cyclopsRangedValue = Integer.parseInt(getString(R.string.cyclops_ranged));
        this.cyclopsFarmspaceValue = Integer.parseInt(getString(R.string.cyclops_farmspace));
        // Runs only after every view and stat field above is set, since recalculate reads the
        // stats and writes all fifteen cells; called earlier, it would compute with zeros and
        // throw on null views.
        recalculate();
        Button quantitySavedBtn = v.findViewById(R.id.button);
        quantitySavedBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Fetches the preferences again instead of using the field, then stores the
                // cyclops count under both set_cyclopsQuantity and set_cyclopsMyQuantity next to
                // the three companion counts.
                prefs = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor tempeditor = prefs.edit();
                tempeditor.putInt("set_cyclopsQuantity", cyclopsQuantity);
                tempeditor.putInt("set_swordsmanMyQuantity", swordsmanMyQuantity);
                tempeditor.putInt("set_archerMyQuantity", archerMyQuantity);
                tempeditor.putInt("set_hopliteMyQuantity", hopliteMyQuantity);
                tempeditor.putInt("set_cyclopsMyQuantity", cyclopsQuantity);

                // Stores zero for eight other unit keys, so in the saved set only this group's
                // counts can be nonzero.
                tempeditor.putInt("set_chariotMyQuantity", 0);
                tempeditor.putInt("set_medusaMyQuantity", 0);
                tempeditor.putInt("set_minotaurMyQuantity", 0);
                tempeditor.putInt("set_cerberusMyQuantity", 0);
                tempeditor.putInt("set_pegasusMyQuantity", 0);
                tempeditor.putInt("set_centaurMyQuantity", 0);
                tempeditor.putInt("set_boarMyQuantity", 0);
                tempeditor.putInt("set_denvoyMyQuantity", 0);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the toast can show before the write ends.
                tempeditor.apply();
                Toast.makeText(getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
            }
        });

        Button minus5Btn = v.findViewById(R.id.button1);
        minus5Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The strict > 0 test keeps the count at 1 or more: at 5 the step is refused with
                // a toast, and at 6 it drops to 1.
                if (cyclopsQuantity - 5 > 0) {
                    cyclopsQuantity -= 5;
                    recalculate();
                } else {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button minus1Btn = v.findViewById(R.id.button2);
        minus1Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Same floor with a step of 1: at 1 the click is refused, so the count never
                // reaches 0.
                if (cyclopsQuantity - 1 > 0) {
                    cyclopsQuantity -= 1;
                    recalculate();
                } else {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button centerBtn = v.findViewById(R.id.button3);
        centerBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Resets to the resource default without saving; the preferences keep whatever was
                // last saved.
                cyclopsQuantity = Integer.parseInt(getString(R.string.cyclopsdefaultQuantity));
                recalculate();
            }
        });

        Button plus1Btn = v.findViewById(R.id.button4);
        plus1Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The ceiling is twice the resource default, exclusive: with a default of 40, 78
                // steps to 79 and 79 is refused, so 79 is the highest count reached.
                if (cyclopsQuantity + 1 < Integer.parseInt(getString(R.string.cyclopsdefaultQuantity))*2) {
                    cyclopsQuantity += 1;
                    recalculate();
                } else {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button plus5Btn = v.findViewById(R.id.button5);
        plus5Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Same exclusive ceiling for a step of 5: with a default of 40, 74 steps to 79,
                // but 75 is refused because 80 is not below 80.
                if (cyclopsQuantity + 5 < Integer.parseInt(getString(R.string.cyclopsdefaultQuantity))*2) {
                    cyclopsQuantity += 5;
                    recalculate();
                } else {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button goBtn = v.findViewById(R.id.buttonGo);

        goBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Hands control to CalcLauncher; no value from this fragment is passed to it.
                CalcLauncher.launch();
            }
        });

        return v;
    }

    // Derives the companion unit counts from the cyclops count, then the stat totals shown in the grid
    public void recalculate() {

        // Multiplying before dividing keeps precision, then integer division truncates: with a
        // ratio of 3, a divisor of 4 and 10 cyclops, 30/4 gives 7 swordsmen.
        this.swordsmanMyQuantity = cyclopsSwRatio*cyclopsQuantity/cyclopsDefaultRatio;
        this.archerMyQuantity = cyclopsArRatio*cyclopsQuantity/cyclopsDefaultRatio;
        this.hopliteMyQuantity = cyclopsHoRatio*cyclopsQuantity/cyclopsDefaultRatio;

        // Each total sums count times per-unit value over the four unit types, in int arithmetic
        // with no overflow check.
        this.bluntTotal = swordsmanMyQuantity*swordsmanBluntValue + archerMyQuantity*archerBluntValue + hopliteMyQuantity*hopliteBluntValue + cyclopsQuantity*cyclopsBluntValue;
        this.sharpTotal = swordsmanMyQuantity*swordsmanSharpValue + archerMyQuantity*archerSharpValue + hopliteMyQuantity*hopliteSharpValue + cyclopsQuantity*cyclopsSharpValue;
        this.rangedTotal = swordsmanMyQuantity*swordsmanRangedValue + archerMyQuantity*archerRangedValue + hopliteMyQuantity*hopliteRangedValue + cyclopsQuantity*cyclopsRangedValue;
        this.farmspaceTotal = swordsmanMyQuantity*swordsmanFarmspaceValue + archerMyQuantity*archerFarmspaceValue + hopliteMyQuantity*hopliteFarmspaceValue + cyclopsQuantity*cyclopsFarmspaceValue;
     
        // The division truncates: a farmspaceTotal of 103 gives sharedUnitsA 25, sharedUnitsB 25
        // and sharedUnitsC 50, counts that sum to 100.
        this.sharedUnitsA = farmspaceTotal/4;
        this.sharedUnitsB = sharedUnitsA;
        this.sharedUnitsC = sharedUnitsB*2;

        // Each demand figure weights the shared units, sharedUnitsA swordsmen, sharedUnitsA
        // archers and sharedUnitsC hoplites, by their per-unit stat.
        this.bluntDemandA = sharedUnitsA*swordsmanBluntValue + sharedUnitsA*archerBluntValue + sharedUnitsC*hopliteBluntValue;
        this.sharpDemandA = sharedUnitsA*swordsmanSharpValue + sharedUnitsA*archerSharpValue + sharedUnitsC*hopliteSharpValue;
        this.rangedDemandA = sharedUnitsA*swordsmanRangedValue + sharedUnitsA*archerRangedValue + sharedUnitsC*hopliteRangedValue;
        // Uses sharedUnitsB for archers where the other three lines use sharedUnitsA; the two are
        // always equal, so the result does not change.
        this.farmspaceDemandA = sharedUnitsA*swordsmanFarmspaceValue + sharedUnitsB*archerFarmspaceValue + sharedUnitsC*hopliteFarmspaceValue;

    // Concatenating with "" turns each int into the text that setText needs, and the cells follow
    // the row layout given at the grid fields.
    cell11View.setText(""+ sharedUnitsA);
    cell12View.setText(""+ sharedUnitsB);
    cell13View.setText(""+ sharedUnitsC);
    cell21View.setText(""+ swordsmanMyQuantity);
    cell22View.setText(""+ archerMyQuantity);
    cell23View.setText(""+ hopliteMyQuantity);
    cell24View.setText(""+ cyclopsQuantity);
    cell31View.setText(""+ bluntDemandA);
    cell32View.setText(""+ sharpDemandA);
    cell33View.setText(""+ rangedDemandA);
    cell34View.setText(""+ farmspaceDemandA);
    cell41View.setText(""+ bluntTotal);
    cell42View.setText(""+ sharpTotal);
    cell43View.setText(""+ rangedTotal);
    cell44View.setText(""+ farmspaceTotal);
    }
}
