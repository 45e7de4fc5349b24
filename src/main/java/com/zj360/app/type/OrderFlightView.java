/*
 * Holds a list of entries of the nested FlightsType.flight type.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderFlightView {
    public ArrayList<FlightsType.flight> flights;
}
