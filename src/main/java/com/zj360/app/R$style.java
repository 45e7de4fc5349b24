/*
 * Maps style and theme names, for calls such as setTheme, to ids of type 0x09; the ten values run
 * 0x00 to 0x09, AppTheme first, in an order unrelated to the listing.
 */
package com.zj360.app;

public final class R$style {
    public static final int AlertDialog=0x7f090002;
    public static final int AppBaseTheme=0x7f090001;
    public static final int AppTheme=0x7f090000;
    public static final int WithLoadingBG=0x7f090004;
    public static final int btn_sort_Style=0x7f090009;
    public static final int btn_spec_Style=0x7f090007;
    public static final int btn_spec_Style2=0x7f090008;
    public static final int calendarWeekStyle=0x7f090006;
    public static final int tab_title_TextStyle=0x7f090003;
    public static final int weekName=0x7f090005;
}
