package io.aida.plato.activities.base;

/**
 * A screen for one item of a feature.
 */
public class BaseItemFragment extends BaseFragment {
}
