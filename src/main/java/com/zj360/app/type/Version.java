/*
 * Holds a version string, a url, an integer force value and an integer id.
 */
package com.zj360.app.type;

public class Version {

    public String version;
    public String url;
    public int force;
    public int id;
}
