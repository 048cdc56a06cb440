/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.surveys.questionslist;

import io.aida.plato.activities.base.BaseItemFragment;

public class QuestionsListFragment extends BaseItemFragment {
}
