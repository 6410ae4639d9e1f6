/*
 * Shows the list of screens as a vertical RecyclerView. onCreateView inflates the tab0 layout,
 * checks that it holds the recycler view and wraps the root and list in a ScreenTab0Binding.
 * onViewCreated then gives the list a linear layout manager and a ScreenListAdapter built from
 * this fragment.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ScreenListAdapter;
import databinding.ScreenTab0Binding;

public final class ScreenListFragment extends Fragment {

    public ScreenTab0Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate with the fragment's own layout inflater
        LayoutInflater layoutInflater = getLayoutInflater();
        // Falls back to onGetLayoutInflater(null) when no inflater is cached. The view is inflated without a parent,
        // so it is not attached here.
        View root = (layoutInflater == null ? onGetLayoutInflater(null) : layoutInflater)
                .inflate(com.forestglade.grepodefcalc.R.layout.tab0, null, false);
        RecyclerView recyclerView = root.findViewById(com.forestglade.grepodefcalc.R.id.recycler_view);
        // A layout without the list fails right away, with the missing view's resource name in the
        // message, instead of failing later.
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(com.forestglade.grepodefcalc.R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root is cast to FrameLayout, so tab0's top element must be a FrameLayout or this
            // throws ClassCastException.
            this.binding = new ScreenTab0Binding((FrameLayout)root, recyclerView, 0);
            return this.binding.root;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This reads the binding that onCreateView set, so it relies on onCreateView having run
        // first.
        RecyclerView recyclerView = this.binding.content;
        // Vertical list in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ScreenListAdapter(this));
    }
}
