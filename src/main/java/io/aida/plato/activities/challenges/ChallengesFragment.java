/*
 * Inherits BaseFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.challenges;

import io.aida.plato.activities.base.BaseFragment;

public class ChallengesFragment extends BaseFragment {
}
