/*
 * Inherits BaseFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.workforce;

import io.aida.plato.activities.base.BaseFragment;

public class WorkforceFragment extends BaseFragment {
}
