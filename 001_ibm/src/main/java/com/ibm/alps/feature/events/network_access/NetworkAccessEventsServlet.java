package com.ibm.alps.feature.events.network_access;

/**
 * Declares no fields or methods, so it adds no behaviour of its own.
 */
public class NetworkAccessEventsServlet {
}
