/*
 * Holds a single connectivity flag, set once in the constructor and read through isConnected.
 */
package com.SelraTia.deals.data.model.event;

/**
 * Posted when the network connection comes or goes.
 */
public class ConnectionChangedEvent {

    private boolean connected;

    public ConnectionChangedEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
