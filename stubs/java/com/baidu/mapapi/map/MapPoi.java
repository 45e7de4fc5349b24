// A stand-in for Baidu's MapPoi (a renderer): a place on the map; the plain map has none to click.
package com.baidu.mapapi.map;

public class MapPoi {
}
