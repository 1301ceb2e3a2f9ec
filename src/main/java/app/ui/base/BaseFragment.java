/*
 * Gives subclasses a fixed creation sequence and two context getters that throw instead of
 * returning null when the fragment is not attached. The inflated view is bound before setupViews
 * runs, so bound fields are already usable there.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates the layout, binds it through the fragment's
 * *_ViewBinding class, then calls setupViews and onViewReady.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void onViewReady(View view);

    public Context getContextOrThrow() {
        return requireContext();
    }

    /** The activity that hosts this fragment. */
    public Context getHostContext() {
        return requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, since the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        setupViews();
        onViewReady(view);
        return view;
    }
}
