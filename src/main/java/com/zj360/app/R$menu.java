/*
 * Holds the single menu resource id, main, as entry 0 under type byte 0x0b.
 */
package com.zj360.app;

public final class R$menu {
    public static final int main=0x7f0b0000;
}
