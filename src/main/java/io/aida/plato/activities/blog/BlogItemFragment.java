/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.blog;

import io.aida.plato.activities.base.BaseItemFragment;

public class BlogItemFragment extends BaseItemFragment {
}
