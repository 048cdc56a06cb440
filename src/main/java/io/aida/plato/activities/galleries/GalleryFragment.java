/*
 * Inherits BaseFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.galleries;

import io.aida.plato.activities.base.BaseFragment;

public class GalleryFragment extends BaseFragment {
}
