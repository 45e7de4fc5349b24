/*
 * Holds one integer flag, isNew, which starts at 0.
 */
package com.zj360.app.type;

public class NewMsg {

    public int isNew = 0;
}
