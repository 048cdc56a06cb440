/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.quiz;

import io.aida.plato.activities.base.BaseItemFragment;

public class QuizItemFragment extends BaseItemFragment {
}
