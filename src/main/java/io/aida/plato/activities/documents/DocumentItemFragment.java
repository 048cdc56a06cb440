/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.documents;

import io.aida.plato.activities.base.BaseItemFragment;

public class DocumentItemFragment extends BaseItemFragment {
}
