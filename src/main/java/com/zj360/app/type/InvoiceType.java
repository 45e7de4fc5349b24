/*
 * Title and id pair whose toString returns the title; a null title throws.
 */
package com.zj360.app.type;

public class InvoiceType {
    public String title;
    public int id;

    @Override
    public String toString() {
        return title.toString();
    }
}
