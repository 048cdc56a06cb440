/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.surveys.questionspager;

import io.aida.plato.activities.base.BaseItemFragment;

public class QuestionsPagerFragment extends BaseItemFragment {
}
