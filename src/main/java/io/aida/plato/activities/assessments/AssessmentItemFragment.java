/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.assessments;

import io.aida.plato.activities.base.BaseItemFragment;

public class AssessmentItemFragment extends BaseItemFragment {
}
