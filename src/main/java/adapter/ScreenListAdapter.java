/*
 * Lists the app's screens in a RecyclerView. Each row shows the string resource at its position in
 * ScreenNames.screenNames, resolved through the owning fragment. A tap moves MainActivity's shared
 * view pager to that same position, so the list order and the pager order must match.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.forestglade.grepodefcalc.MainActivity;
import com.forestglade.grepodefcalc.R;

import app.calc.ScreenNames;

/**
 * One row per screen, titled from ScreenNames; a tap switches the main view pager to that screen.
 */
public final class ScreenListAdapter extends RecyclerView.Adapter<ScreenListAdapter.ScreenHolder> {

    /**
     * Resolves the row titles with getString, so it must be attached to its activity whenever rows
     * are bound.
     */
    public final Fragment fragment;

    public ScreenListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ScreenHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.screen_list_item, parent, false);
        return new ScreenHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenHolder holder, int position) {
        // The root of the row layout is cast straight to TextView, so screen_list_item must keep a
        // TextView as its root.
        TextView name = (TextView) holder.itemView;
        name.setText(fragment.getString(ScreenNames.screenNames.get(position)));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position when the row is tapped, not the bound position, so a
                // recycled holder opens the screen it now shows.
                MainActivity.getViewPager().setCurrentItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return ScreenNames.screenNames.size();
    }

    public static final class ScreenHolder extends RecyclerView.ViewHolder {
        public ScreenHolder(View itemView) {
            super(itemView);
        }
    }
}
