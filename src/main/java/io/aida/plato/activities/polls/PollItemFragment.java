/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.polls;

import io.aida.plato.activities.base.BaseItemFragment;

public class PollItemFragment extends BaseItemFragment {
}
