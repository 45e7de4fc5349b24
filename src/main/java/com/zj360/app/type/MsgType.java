/*
 * Groups a message string, a photo string and an Android Bitmap.
 */
package com.zj360.app.type;

import android.graphics.Bitmap;

public class MsgType {
    public String message;
    public String photo;
    public Bitmap bitmap;
}
