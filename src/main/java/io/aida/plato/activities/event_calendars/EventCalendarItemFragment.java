/*
 * Inherits BaseItemFragment unchanged: no layout, so it creates no view.
 */
package io.aida.plato.activities.event_calendars;

import io.aida.plato.activities.base.BaseItemFragment;

public class EventCalendarItemFragment extends BaseItemFragment {
}
