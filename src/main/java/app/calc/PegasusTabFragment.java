/*
 * Android fragment for one calculator tab that sizes an escort group of swordsmen and centaurs
 * around a chosen number of pegasi, and compares it with a swordsman, archer and hoplite group of
 * about the same farm space. onCreateView binds the grid cells and loads the stored pegasus count,
 * ratios and unit stats, then calls updateTotals. The button listeners change pegasusQuantity
 * within bounds and recompute, save the counts to shared preferences, or call
 * CalcLauncher.launch(). All state lives in the public fields, which the listeners and
 * updateTotals share, so updateTotals must not run before onCreateView has bound the cells and
 * loaded the numbers.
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

public class PegasusTabFragment extends Fragment 
{
    /**
     * The two digits after gridCell give row and column in the layout: row 1 holds the comparison
     * group's counts, row 2 the escort counts, row 3 the comparison group's stats and row 4 the
     * escort group's stats.
     */
    public TextView gridCell11, gridCell12, gridCell13, gridCell21, gridCell22, gridCell24, gridCell31, gridCell32, gridCell33, gridCell34, gridCell41, gridCell42, gridCell43, gridCell44;
	/**
	 * pegasusQuantity is the only value the user changes; the escort counts and all totals in the
	 * next fields are recomputed from it by updateTotals.
	 */
	public int pegasusQuantity, swordsmanMyQuantity, centaurMyQuantity, swordsmanBlunt, swordsmanSharp, swordsmanRanged, swordsmanFarmspace;
	public int unitShareA, unitShareB, unitShareDouble, bluntTotal, sharpTotal, rangedTotal, farmspaceTotal;
	public int pegasusBluntTotal, pegasusSharpTotal, pegasusRangedTotal, pegasusFarmspaceTotal;
	/**
	 * pegasusRatio is the divisor for both escort counts in updateTotals, so a zero value in its
	 * resource would throw an ArithmeticException on the first recompute.
	 */
	public int pegasusSwordsmanRatio, centaurRatio, pegasusRatio;
	public int archerBlunt, archerSharp, archerRanged, archerFarmspace, hopliteBlunt, hopliteSharp, hopliteRanged, hopliteFarmspace, pegasusBlunt, pegasusSharp, pegasusRanged, pegasusFarmspace, centaurBlunt, centaurSharp, centaurRanged, centaurFarmspace;
	public SharedPreferences preferences;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// Вывод
		View v = inflater.inflate(R.layout.tab6, container, false);
		
		// These cells are filled only by updateTotals, which dereferences them, so they are bound
		// before its first call.
		gridCell11 = (TextView)v.findViewById(R.id.textView11);
		gridCell12 = (TextView)v.findViewById(R.id.textView12);
		gridCell13 = (TextView)v.findViewById(R.id.textView13);
		gridCell21 = (TextView)v.findViewById(R.id.textView21);
		gridCell22 = (TextView)v.findViewById(R.id.textView22);
		gridCell24 = (TextView)v.findViewById(R.id.textView24);
		gridCell31 = (TextView)v.findViewById(R.id.textView31);
		gridCell32 = (TextView)v.findViewById(R.id.textView32);
		gridCell33 = (TextView)v.findViewById(R.id.textView33);
		gridCell34 = (TextView)v.findViewById(R.id.textView34);
		gridCell41 = (TextView)v.findViewById(R.id.textView41);
		gridCell42 = (TextView)v.findViewById(R.id.textView42);
		gridCell43 = (TextView)v.findViewById(R.id.textView43);
		gridCell44 = (TextView)v.findViewById(R.id.textView44);
		
		// Получение значений
		preferences = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
		// The saved count from the save button wins; the default is used only when no value is
		// stored yet, and Integer.parseInt throws NumberFormatException if the resource string is
		// not a plain integer.
		pegasusQuantity = preferences.getInt("set_pegasusQuantity", Integer.parseInt(getString(R.string.pegasusdefaultQuantity)));
		Integer.parseInt(getString(R.string.swdefaultRatio));
		Integer.parseInt(getString(R.string.ardefaultRatio));
		Integer.parseInt(getString(R.string.hodefaultRatio));
		pegasusSwordsmanRatio = Integer.parseInt(getString(R.string.pegasusswdefaultRatio));
		centaurRatio = Integer.parseInt(getString(R.string.centaurdefaultRatio));
		pegasusRatio = Integer.parseInt(getString(R.string.pegasusdefaultRatio));
		swordsmanBlunt = Integer.parseInt(getString(R.string.swordsman_blunt));
		swordsmanSharp = Integer.parseInt(getString(R.string.swordsman_sharp));
		swordsmanRanged = Integer.parseInt(getString(R.string.swordsman_ranged));
		swordsmanFarmspace = Integer.parseInt(getString(R.string.swordsman_farmspace));
		archerBlunt = Integer.parseInt(getString(R.string.archer_blunt));
		archerSharp = Integer.parseInt(getString(R.string.archer_sharp));
		archerRanged = Integer.parseInt(getString(R.string.archer_ranged));
		archerFarmspace = Integer.parseInt(getString(R.string.archer_farmspace));
		hopliteBlunt = Integer.parseInt(getString(R.string.hoplite_blunt));
		hopliteSharp = Integer.parseInt(getString(R.string.hoplite_sharp));
		hopliteRanged = Integer.parseInt(getString(R.string.hoplite_ranged));
		hopliteFarmspace = Integer.parseInt(getString(R.string.hoplite_farmspace));
		pegasusBlunt = Integer.parseInt(getString(R.string.pegasus_blunt));
		pegasusSharp = Integer.parseInt(getString(R.string.pegasus_sharp));
		pegasusRanged = Integer.parseInt(getString(R.string.pegasus_ranged));
		pegasusFarmspace = Integer.parseInt(getString(R.string.pegasus_farmspace));
		centaurBlunt = Integer.parseInt(getString(R.string.centaur_blunt));
		centaurSharp = Integer.parseInt(getString(R.string.centaur_sharp));
		centaurRanged = Integer.parseInt(getString(R.string.centaur_ranged));
		centaurFarmspace = Integer.parseInt(getString(R.string.centaur_farmspace));
		
		// First fill of the grid, placed after every ratio and stat has been loaded, because the
		// fields would otherwise still be zero.
		updateTotals();
		
		
		// Кнопки
		((Button) v.findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
					//Сохранение значений
					preferences = getActivity().getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
					
					// Writes the pegasus count twice, under its own key and as the pegasus entry
					// of the per-unit counts, with the current escort counts and zeros for every
					// other unit, so the stored counts describe only this tab's group; apply()
					// commits to memory at once and writes to disk asynchronously.
					SharedPreferences.Editor editor = preferences.edit();
					editor.putInt("set_pegasusQuantity", pegasusQuantity);
					editor.putInt("set_swordsmanMyQuantity", swordsmanMyQuantity);
					editor.putInt("set_pegasusMyQuantity", pegasusQuantity);
					editor.putInt("set_centaurMyQuantity", centaurMyQuantity);
					editor.putInt("set_archerMyQuantity", 0);
					editor.putInt("set_hopliteMyQuantity", 0);
					editor.putInt("set_chariotMyQuantity", 0);
					editor.putInt("set_medusaMyQuantity", 0);
					editor.putInt("set_cyclopsMyQuantity", 0);
					editor.putInt("set_minotaurMyQuantity", 0);
					editor.putInt("set_cerberusMyQuantity", 0);
					editor.putInt("set_boarMyQuantity", 0);
					editor.putInt("set_denvoyMyQuantity", 0);
					editor.apply();
						
					Toast.makeText(getActivity(), R.string.quantitySavedName, Toast.LENGTH_SHORT).show();
					}
			});
		
		((Button) v.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
					// A step is taken only if the result stays above zero: 6 becomes 1, while 5 is
					// rejected with a toast rather than clamped to 1.
					if (pegasusQuantity -5 > 0) {
						pegasusQuantity = pegasusQuantity -5;
						updateTotals();
					} else {
						
						Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
					}
					
					}
			});
			
			((Button) v.findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
					
					// Together with the minus-five check this keeps the count at 1 or more: 2
					// becomes 1, and 1 is rejected.
					if (pegasusQuantity -1 > 0) {
						pegasusQuantity = pegasusQuantity -1;
						
						updateTotals();
					} else {
						
						Toast.makeText(getActivity(), "Too few", Toast.LENGTH_SHORT).show();
					}
					
					}
			});
			
			((Button) v.findViewById(R.id.button3)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
					// Restores the resource default without touching what is stored in
					// preferences; only the save button writes.
					pegasusQuantity = Integer.parseInt(getString(R.string.pegasusdefaultQuantity));
						
					updateTotals();
					}
			});			
			
			((Button) v.findViewById(R.id.button4)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
							int pegasusdefaultQuantity = Integer.parseInt(getString(R.string.pegasusdefaultQuantity));
							
							// The new count must stay strictly below twice the default, so with a
							// default of 100 the count can reach 199 but the step from 199 to 200
							// is refused.
							if (pegasusQuantity +1 < pegasusdefaultQuantity * 2) {
							pegasusQuantity = pegasusQuantity +1;
							
							updateTotals();
							} else {
						
							Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
							}
					
						
					}
			});
			
			((Button) v.findViewById(R.id.button5)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
					int pegasusdefaultQuantity = Integer.parseInt(getString(R.string.pegasusdefaultQuantity));
							
							// Same bound as the plus-one button, checked on the full step: with a
							// default of 100, 194 becomes 199 while 195 is refused instead of
							// being raised to a lower value.
							if (pegasusQuantity +5 < pegasusdefaultQuantity * 2) {
							pegasusQuantity = pegasusQuantity +5;
							
							updateTotals();
							} else {
						
							Toast.makeText(getActivity(), "Too much", Toast.LENGTH_SHORT).show();
							}
						
					}
			});
			
			((Button) v.findViewById(R.id.buttonGo)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
					
					// No state from this fragment is passed along; the launcher is called with no
					// arguments.
					CalcLauncher.launch();
					}
			});
        
		
		return v;
    }
	
	// Расчёт сопровождения пегасов и сравнение с группой мечников, лучников и гоплитов той же вместимости
	public void updateTotals(){
		
		// Multiplying before dividing keeps precision, and integer division then truncates: with a
		// swordsman ratio of 3 and a pegasus ratio of 2, 7 pegasi give 21 / 2 = 10 swordsmen.
		swordsmanMyQuantity = pegasusQuantity * pegasusSwordsmanRatio / pegasusRatio;
		centaurMyQuantity = pegasusQuantity * centaurRatio / pegasusRatio;
		// Each escort total is the sum over the three unit types of the per-unit stat times that
		// unit's count; the farmspace line below is used in the same way to size the comparison
		// group.
		pegasusBluntTotal = swordsmanBlunt * swordsmanMyQuantity + centaurBlunt * centaurMyQuantity + pegasusBlunt * pegasusQuantity;
		pegasusSharpTotal = swordsmanSharp * swordsmanMyQuantity + centaurSharp * centaurMyQuantity + pegasusSharp * pegasusQuantity;
		pegasusRangedTotal = swordsmanRanged * swordsmanMyQuantity + centaurRanged * centaurMyQuantity + pegasusRanged * pegasusQuantity;
		pegasusFarmspaceTotal = swordsmanFarmspace * swordsmanMyQuantity + centaurFarmspace * centaurMyQuantity + pegasusFarmspace * pegasusQuantity;
		// The escort farm space is split into quarters with truncation, so 203 gives 50 for each
		// of the first two shares; any remainder is dropped from the comparison group.
		unitShareA = pegasusFarmspaceTotal / 4;
		unitShareB = pegasusFarmspaceTotal / 4;
		// Hoplites get two quarters, so the comparison counts follow a 1:1:2 split of the farm
		// space, for example 50 swordsmen, 50 archers and 100 hoplites.
		unitShareDouble = unitShareA * 2;
		bluntTotal = swordsmanBlunt * unitShareA + archerBlunt * unitShareB + hopliteBlunt * unitShareDouble;
		sharpTotal =swordsmanSharp * unitShareA + archerSharp * unitShareB + hopliteSharp * unitShareDouble;
		rangedTotal	= swordsmanRanged * unitShareA + archerRanged * unitShareB + hopliteRanged * unitShareDouble;
		// Because the shares are counts rather than farm space, this total equals the escort farm
		// space only when each comparison unit takes one farm space; otherwise the two columns
		// differ.
		farmspaceTotal = swordsmanFarmspace * unitShareA + archerFarmspace * unitShareB + hopliteFarmspace * unitShareDouble;
		
		
		// Integers are turned into text by string concatenation; each cell shows exactly one of
		// the values computed above.
		gridCell11.setText(""+  unitShareA );
		gridCell12.setText(""+  unitShareB );
		gridCell13.setText(""+  unitShareDouble );
		gridCell21.setText(""+  swordsmanMyQuantity );
		gridCell22.setText(""+  centaurMyQuantity );
		gridCell24.setText( "" + pegasusQuantity );
		gridCell31.setText(""+  bluntTotal );
		gridCell32.setText(""+  sharpTotal );
		gridCell33.setText(""+  rangedTotal );
		gridCell34.setText(""+  farmspaceTotal );
		gridCell41.setText(""+  pegasusBluntTotal );
		gridCell42.setText(""+  pegasusSharpTotal );
		gridCell43.setText(""+  pegasusRangedTotal );
		gridCell44.setText(""+  pegasusFarmspaceTotal );
	}
}
