/*
 * Filters directory listings to names that start with the lowercase prefix "um". The match is
 * case-sensitive, and accept ignores both the directory and the stored listener.
 */
package unnamed;

import com.umeng.analytics.h;

import java.io.File;
import java.io.FilenameFilter;

// 名前が "um" で始まるファイルのみ受け付ける
public final class LogFileFilter implements FilenameFilter {
    final h.a listener;

    public LogFileFilter(h.a listener) {
        this.listener = listener;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        return filename.startsWith("um");
    }
}
