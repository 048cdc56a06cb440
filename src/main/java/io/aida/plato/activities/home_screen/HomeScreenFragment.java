/*
 * Inherits BaseFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.home_screen;

import io.aida.plato.activities.base.BaseFragment;

public class HomeScreenFragment extends BaseFragment {
}
