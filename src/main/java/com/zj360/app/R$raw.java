/*
 * Holds the raw resource id for shake, as entry 0 under type byte 0x05.
 */
package com.zj360.app;

public final class R$raw {
    public static final int shake=0x7f050000;
}
