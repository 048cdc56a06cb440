/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.workforce;

import io.aida.plato.activities.base.BaseItemFragment;

public class CustomerJobFragment extends BaseItemFragment {
}
