/*
 * Keeps, per command type, a list of targets and hands each dispatched command to every target in
 * its type's list through the command's accept method. addListener returns a registration whose
 * remove takes that target out of the same list again.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends chart commands to the targets that listen for their type.
 */
public class EventDispatcher {

    /**
     * A type's list is created on first registration; a target added twice stays twice and hears
     * each command twice.
     */
    private final Map<ChartCommand.ChartCommandType, List<ChartCommand.ChartCommandTarget>> listeners =
            new HashMap<ChartCommand.ChartCommandType, List<ChartCommand.ChartCommandTarget>>();

    public ListenerRegistration addListener(final ChartCommand.ChartCommandType type,
                                            final ChartCommand.ChartCommandTarget listener) {
        List<ChartCommand.ChartCommandTarget> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<ChartCommand.ChartCommandTarget>();
            listeners.put(type, list);
        }
        list.add(listener);
        final List<ChartCommand.ChartCommandTarget> registered = list;
        return new ListenerRegistration() {
            @Override
            public void remove() {
                // Removes one occurrence; the emptied list stays in the map.
                registered.remove(listener);
            }
        };
    }

    public void dispatch(ChartCommand command) {
        List<ChartCommand.ChartCommandTarget> list = listeners.get(command.getType());
        if (list == null) {
            return;
        }
        // Iterating a copy lets a target add or remove listeners while the command is going round.
        for (ChartCommand.ChartCommandTarget target : new ArrayList<ChartCommand.ChartCommandTarget>(list)) {
            command.accept(target);
        }
    }
}
