package com.cw.platform.core.util;

import com.bangcle.andJni.JniLib1611235744;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments are cast to File, so anything else throws ClassCastException.
        return compareFiles((File) lhs, (File) rhs);
    }

    public int compareFiles(File lhs, File rhs) {
        return JniLib1611235744.cI(this, lhs, rhs, 1969);
    }

}
