/*
 * Checkbox listener for a HelpDialog that saves the inverted check state as viewInformationOnStart
 * in the private grepodefcalc_settings preferences, then shows a short confirmation toast.
 */
package app.calc;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.forestglade.grepodefcalc.R;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public PreferenceCheckListener(HelpDialog owner){
        super();
        this.owner = owner;
    }
    public final HelpDialog owner;
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // once checked, the information is no longer shown on start
        Context context = owner.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("grepodefcalc_settings", Context.MODE_PRIVATE);
        // Checked stores false and unchecked stores true; apply() writes in the background without
        // blocking the click.
        sharedPreferences.edit().putBoolean("viewInformationOnStart", !isChecked).apply();
        Toast.makeText(owner.getContext(), R.string.stateSavedName, Toast.LENGTH_SHORT).show();
    }
}
