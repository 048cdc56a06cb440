/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.agenda;

import io.aida.plato.activities.base.BaseItemFragment;

public class AgendaItemFragment extends BaseItemFragment {
}
