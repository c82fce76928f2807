/*
 * Carries no fields; only the class of a posted instance identifies this event.
 */
package vn.cyretro.fingovapp.data.eventbus;

public final class EventChangeOverviewLayout {
    public EventChangeOverviewLayout() {
    }
}
