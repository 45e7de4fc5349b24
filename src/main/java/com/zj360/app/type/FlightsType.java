/*
 * Outer holder whose only member is the nested serializable type flight, which declares nothing
 * beyond its serialVersionUID.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * Holds the flight entry of an order view (OrderFlightView.flights).
 */
public class FlightsType {

	public static class flight implements Serializable {
		private static final long serialVersionUID = 1L;
	}
}
