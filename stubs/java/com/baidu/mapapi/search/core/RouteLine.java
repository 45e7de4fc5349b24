// A stand-in for Baidu's RouteLine (a map service): one route of a route search.
package com.baidu.mapapi.search.core;

public class RouteLine {
}
