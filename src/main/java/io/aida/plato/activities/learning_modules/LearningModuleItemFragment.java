/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.learning_modules;

import io.aida.plato.activities.base.BaseItemFragment;

public class LearningModuleItemFragment extends BaseItemFragment {
}
