/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.presentations;

import io.aida.plato.activities.base.BaseItemFragment;

public class PresentationItemFragment extends BaseItemFragment {
}
