/*
 * Shows a minotaur count next to the hoplites and archers that go with it, and compares that
 * group's blunt, sharp, ranged and farm-space totals against a swordsman/archer/hoplite force. The
 * count starts from shared preferences. Every per-unit stat and ratio comes from integer string
 * resources, and all results live in public int fields that updateTotals recomputes and writes to
 * the text views. onCreateView must bind the views and load every ratio before the first
 * updateTotals call. Buttons step the count up or down, reset it, save it, or call
 * CalcLauncher.launch.
 */
package app.calc;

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

public class MinotaurCalcFragment extends Fragment {

    /**
     * Bound in onCreateView. updateTotals writes to all of them, so it must not run before they
     * are assigned.
     */
    public TextView swordsmanCountView, archerCountView, hopliteCountView, hopliteQuantityView, archerQuantityView, minotaurQuantityView, bluntForcesView, sharpForcesView, rangedForcesView, farmspaceForcesView, minotaurBluntView, minotaurSharpView, minotaurRangedView, minotaurFarmspaceView;

    /**
     * Settings store shared with the save button, which reads and writes the "set_..." keys.
     */
    public SharedPreferences preferences;

    /**
     * minotaurQuantityValue is the only value users change. The other fields are either loaded
     * once from resources or recomputed by updateTotals. minotaurQuantity holds the per-minotaur
     * ranged stat, not a count.
     */
    public int minotaurQuantityValue, swordsmanCount, archerCount, hopliteCount, minotaurHopliteRatio, minotaurArcherRatio, minotaurRatio, hopliteMyQuantity, archerMyQuantity, bluntForces, sharpForces, rangedForces, farmspaceForces, 
        minotaurBluntTotal, minotaurSharpTotal, minotaurRangedTotal, minotaurFarmspaceTotal, swordsmanBluntRatio, swordsmanSharpRatio, swordsmanRangedRatio, swordsmanFarmspaceRatio, 
        hopliteBluntRatio, hopliteSharpRatio, hopliteRangedRatio, hopliteFarmspaceRatio, archerBluntRatio, archerSharpRatio, archerRangedRatio, archerFarmspaceRatio, 
        minotaurBluntStat, minotaurSharpStat, minotaurQuantity, minotaurFarmspaceStat;
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(com.forestglade.grepodefcalc.R.layout.tab4, viewGroup, false);
        
        swordsmanCountView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView11));
        archerCountView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView12));
        hopliteCountView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView13));
        hopliteQuantityView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView21));
        archerQuantityView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView22));
        minotaurQuantityView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView24));
        bluntForcesView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView31));
        sharpForcesView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView32));
        rangedForcesView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView33));
        farmspaceForcesView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView34));
        minotaurBluntView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView41));
        minotaurSharpView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView42));
        minotaurRangedView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView43));
        minotaurFarmspaceView = ((TextView) view.findViewById(com.forestglade.grepodefcalc.R.id.textView44));

        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getActivity().getSharedPreferences("grepodefcalc_settings", 0);
        
        // Falls back to the parsed resource default when nothing is saved. Integer.parseInt throws
        // NumberFormatException if the resource text is not a plain integer, and the same applies
        // to every resource parsed below.
        minotaurQuantityValue = preferences.getInt("set_minotaurQuantity", Integer.parseInt(getString(R.string.minotaurdefaultQuantity)));
        Integer.parseInt(getString(R.string.swdefaultRatio));
        Integer.parseInt(getString(R.string.ardefaultRatio));
        Integer.parseInt(getString(R.string.hodefaultRatio));
        swordsmanBluntRatio = Integer.parseInt(getString(R.string.swordsman_blunt));
        swordsmanSharpRatio = Integer.parseInt(getString(R.string.swordsman_sharp));
        swordsmanRangedRatio = Integer.parseInt(getString(R.string.swordsman_ranged));
        swordsmanFarmspaceRatio = Integer.parseInt(getString(R.string.swordsman_farmspace));
        hopliteBluntRatio = Integer.parseInt(getString(R.string.hoplite_blunt));
        hopliteSharpRatio = Integer.parseInt(getString(R.string.hoplite_sharp));
        hopliteRangedRatio = Integer.parseInt(getString(R.string.hoplite_ranged));
        hopliteFarmspaceRatio = Integer.parseInt(getString(R.string.hoplite_farmspace));
        archerBluntRatio = Integer.parseInt(getString(R.string.archer_blunt));
        archerSharpRatio = Integer.parseInt(getString(R.string.archer_sharp));
        archerRangedRatio = Integer.parseInt(getString(R.string.archer_ranged));
        archerFarmspaceRatio = Integer.parseInt(getString(R.string.archer_farmspace));
        minotaurBluntStat = Integer.parseInt(getString(R.string.minotaur_blunt));
        minotaurSharpStat = Integer.parseInt(getString(R.string.minotaur_sharp));
        // Loaded from the minotaur_ranged resource and used in updateTotals as the per-minotaur
        // ranged multiplier.
        minotaurQuantity = Integer.parseInt(getString(R.string.minotaur_ranged));
        minotaurFarmspaceStat = Integer.parseInt(getString(R.string.minotaur_farmspace));
        
        // The next three resources set how many hoplites and archers go with each block of
        // minotaurs, as hoplites = count * hoplite ratio / minotaur ratio.
        minotaurHopliteRatio = Integer.parseInt(getString(R.string.minotaurhodefaultRatio));
        minotaurArcherRatio = Integer.parseInt(getString(R.string.minotaurardefaultRatio));
        minotaurRatio = Integer.parseInt(getString(R.string.minotaurdefaultRatio));        
        
        // Runs only after every ratio and view above is set, so the first display is already
        // filled in.
        updateTotals();
        
        Button button = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.button));
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Preferences are fetched again on each click rather than reusing the field, so
                // the write goes through the current getActivity() instance.
                preferences = getActivity().getSharedPreferences("grepodefcalc_settings", 0);
                SharedPreferences.Editor editor = preferences.edit();
                // The same minotaur count goes under two keys. The archer and hoplite values are
                // whatever updateTotals last computed.
                editor.putInt("set_minotaurQuantity", minotaurQuantityValue);
                editor.putInt("set_archerMyQuantity", archerMyQuantity);
                editor.putInt("set_hopliteMyQuantity", hopliteMyQuantity);
                editor.putInt("set_minotaurMyQuantity", minotaurQuantityValue);
                // Every unit type outside this group is stored as 0.
                editor.putInt("set_swordsmanMyQuantity", 0);
                editor.putInt("set_chariotMyQuantity", 0);
                editor.putInt("set_medusaMyQuantity", 0);
                editor.putInt("set_cyclopsMyQuantity", 0);
                editor.putInt("set_cerberusMyQuantity", 0);
                editor.putInt("set_pegasusMyQuantity", 0);
                editor.putInt("set_centaurMyQuantity", 0);
                editor.putInt("set_boarMyQuantity", 0);
                editor.putInt("set_denvoyMyQuantity", 0);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the toast can appear before the data is persisted.
                editor.apply();
                Toast.makeText(getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
            }
        });
        
        Button button1 = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.button1));
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The step is allowed only if the result stays at least 1. At 5, subtracting 5
                // would give 0 and is refused, while subtracting 1 gives 4.
                if (minotaurQuantityValue - 5 > 0) {
                    minotaurQuantityValue -= 5;
                    updateTotals();
                } else {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        Button button2 = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.button2));
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same lower bound of 1. From 1 the step is refused.
                if (minotaurQuantityValue - 1 > 0) {
                    minotaurQuantityValue -= 1;
                    updateTotals();
                } else {
                    Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        Button button3 = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.button3));
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Restores the resource default in memory only. It is not saved until the save
                // button is pressed.
                minotaurQuantityValue = Integer.parseInt(getString(R.string.minotaurdefaultQuantity));
                updateTotals();
            }
        });
        
        Button button4 = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.button4));
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int minotaurdefaultQuantity = Integer.parseInt(getString(R.string.minotaurdefaultQuantity));
                
                // The upper bound is exclusive at twice the default. With a default of 10, the
                // count can reach 19 but never 20. A higher value loaded from preferences is not
                // clamped. It just cannot go up any further.
                if (minotaurQuantityValue + 1 < minotaurdefaultQuantity * 2) {
                    minotaurQuantityValue += 1;
                    updateTotals();
                } else {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        Button button5 = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.button5));
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int minotaurdefaultQuantity = Integer.parseInt(getString(R.string.minotaurdefaultQuantity));
                
                // Same exclusive bound. At 15 with a default of 10, adding 5 would give 20 and is
                // refused, even though adding 1 would still be allowed.
                if (minotaurQuantityValue + 5 < minotaurdefaultQuantity * 2) {
                    minotaurQuantityValue += 5;
                    updateTotals();
                } else {
                    Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        Button buttonGo = ((Button) view.findViewById(com.forestglade.grepodefcalc.R.id.buttonGo));
        buttonGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The current count and totals are not passed along. Only a saved value persists
                // beyond this screen.
                CalcLauncher.launch();
            }
        });
        
        return view;
    }
    
    // Computes the minotaur group's stats and those of a 1:1:2 swordsman/archer/hoplite mix using the same farm space.
    public void updateTotals(){
        // Multiplying before dividing means integer truncation happens once. With a count of 3, a
        // hoplite ratio of 2 and a minotaur ratio of 4, this gives 6 / 4 = 1.
        hopliteMyQuantity = minotaurQuantityValue * minotaurHopliteRatio / minotaurRatio;
        archerMyQuantity = minotaurQuantityValue * minotaurArcherRatio / minotaurRatio;
        // Each stat total adds the accompanying hoplites and archers to the minotaurs themselves,
        // each multiplied by its per-unit value.
        minotaurBluntTotal = hopliteBluntRatio * hopliteMyQuantity + archerBluntRatio * archerMyQuantity + minotaurBluntStat * minotaurQuantityValue;
        minotaurSharpTotal = hopliteSharpRatio * hopliteMyQuantity + archerSharpRatio * archerMyQuantity + minotaurSharpStat * minotaurQuantityValue;
        // The minotaur term here uses minotaurQuantity, the per-minotaur ranged stat loaded in
        // onCreateView.
        minotaurRangedTotal = hopliteRangedRatio * hopliteMyQuantity + archerRangedRatio * archerMyQuantity + minotaurQuantity * minotaurQuantityValue;
        minotaurFarmspaceTotal = hopliteFarmspaceRatio * hopliteMyQuantity + archerFarmspaceRatio * archerMyQuantity + minotaurFarmspaceStat * minotaurQuantityValue;
        // Integer division drops the remainder. A farm-space total of 103 gives 25 swordsmen, 25
        // archers and 50 hoplites, and the leftover 3 goes into no unit.
        swordsmanCount = minotaurFarmspaceTotal / 4;
        archerCount = swordsmanCount;
        hopliteCount = swordsmanCount * 2;
        // The comparison force uses the same per-unit ratios as the group above, so the two sets
        // of totals can be compared stat by stat.
        bluntForces = swordsmanBluntRatio * swordsmanCount + archerBluntRatio * archerCount + hopliteBluntRatio * hopliteCount;
        sharpForces = swordsmanSharpRatio * swordsmanCount + archerSharpRatio * archerCount + hopliteSharpRatio * hopliteCount;
        rangedForces = swordsmanRangedRatio * swordsmanCount + archerRangedRatio * archerCount + hopliteRangedRatio * hopliteCount;
        farmspaceForces = swordsmanFarmspaceRatio * swordsmanCount + archerFarmspaceRatio * archerCount + hopliteFarmspaceRatio * hopliteCount;
        
        // Concatenating with "" picks the String overload of setText. Passing a bare int would be
        // treated as a string resource id.
        swordsmanCountView.setText("" + swordsmanCount);
        archerCountView.setText("" + archerCount);
        hopliteCountView.setText("" + hopliteCount);
        hopliteQuantityView.setText("" + hopliteMyQuantity);
        archerQuantityView.setText("" + archerMyQuantity);
        minotaurQuantityView.setText("" + minotaurQuantityValue);
        bluntForcesView.setText("" + bluntForces);
        sharpForcesView.setText("" + sharpForces);
        rangedForcesView.setText("" + rangedForces);
        farmspaceForcesView.setText("" + farmspaceForces);
        minotaurBluntView.setText("" + minotaurBluntTotal);
        minotaurSharpView.setText("" + minotaurSharpTotal);
        minotaurRangedView.setText("" + minotaurRangedTotal);
        minotaurFarmspaceView.setText("" + minotaurFarmspaceTotal);
    }
    
}
