/*
 * Template for the screens: subclasses override the hook methods and the platform lifecycle calls
 * them in a fixed order. onCreateView inflates the layout into the container without attaching it,
 * then onViewCreated runs bindViews before loadContent, and onDestroyView runs releaseViews before
 * the superclass tears down. Hiding or showing the fragment reaches subclasses inverted, as
 * onVisibilityChanged(visible).
 */
package io.aida.plato.activities.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs the view lifecycle of every screen: the view is inflated from getLayoutResId(), then
 * bindViews() and loadContent() run. A fragment with no layout has no view.
 */
public class BaseFragment extends Fragment {

    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        // A layout id of 0 means no layout, so null is returned and the platform skips
        // onViewCreated, leaving bindViews and loadContent unrun.
        return layoutResId == 0 ? null : inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        loadContent();
    }

    @Override
    public void onDestroyView() {
        releaseViews();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    public void bindViews() {
    }

    public void releaseViews() {
    }

    public void populateViews() {
    }

    protected void loadContent() {
    }

    /**
     * Called by loadContent once the content is there.
     */
    protected void onContentLoaded() {
        // The base lifecycle never calls populateViews directly; it runs only through this hook.
        populateViews();
    }

    protected void onVisibilityChanged(boolean visible) {
    }
}
