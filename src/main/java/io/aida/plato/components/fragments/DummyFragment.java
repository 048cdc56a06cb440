/*
 * Placeholder item screen that reads a background color from its arguments and then fills one text
 * view with fixed filler text on that color. Both factories in this package return it when no
 * feature or item type matches.
 */
package io.aida.plato.components.fragments;

import android.os.Bundle;
import android.widget.TextView;

import io.aida.plato.activities.base.BaseItemFragment;
import io.aida.plato.org35442e6597e3411ea5fc61e19cc1e002.R;

public class DummyFragment extends BaseItemFragment {

    private TextView textView;
    int color;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null. A missing "color" key yields 0, which as an ARGB int is
        // fully transparent.
        color = getArguments().getInt("color");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dummy_fragment;
    }

    @Override
    public void bindViews() {
        textView = getView().findViewById(R.id.text1);
    }

    @Override
    public void releaseViews() {

    }

    /**
     * Reports the content as loaded at once, because this screen has nothing to fetch.
     */
    @Override
    protected void loadContent() {
        // Load function calls can be done here
        super.onContentLoaded();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void populateViews() {
        // Relies on bindViews having set textView first. If it runs before bindViews, this line
        // throws a NullPointerException.
        textView.setBackgroundColor(color);
        textView.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla ornare blandit odio. Vivamus tellus sem, viverra ac ex non, faucibus laoreet nunc. Praesent sapien ipsum, elementum quis diam quis, egestas ultricies augue. Vestibulum auctor interdum dolor, vel ultrices augue varius nec. Proin in nulla volutpat, blandit nibh non, imperdiet metus. Etiam sed facilisis sem, vitae tincidunt tortor. Suspendisse suscipit mollis sollicitudin. Sed at lobortis enim, nec fermentum ipsum. Donec lacinia sem nec tellus eleifend suscipit. In placerat, augue ut accumsan sagittis, erat orci accumsan felis, vel maximus purus risus sed elit. Etiam sit amet ante sed felis hendrerit dictum. Vivamus convallis mi at mauris vulputate hendrerit. Sed arcu diam, mattis sit amet massa eu, pharetra sollicitudin diam.");
    }
}
