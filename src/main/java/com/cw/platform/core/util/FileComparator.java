package com.cw.platform.core.util;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments are cast to File, so anything else throws ClassCastException.
        return compareFiles((File) lhs, (File) rhs);
    }

    public int compareFiles(File lhs, File rhs) {
        // Newer files sort first, so trimming a folder to a count keeps the latest ones.
        long diff = rhs.lastModified() - lhs.lastModified();
        return diff < 0 ? -1 : (diff > 0 ? 1 : 0);
    }

}
