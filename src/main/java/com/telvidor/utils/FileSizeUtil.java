/*
 * Computes the size of a file, or the total of all files under a folder, and converts it to the
 * unit chosen by sizeType, rounded half-up to two decimals.
 */
package com.telvidor.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of a file or folder.
 */
public class FileSizeUtil {

    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * Size of the file or folder at filePath in the unit sizeType (1 B, 2 KB, 3 MB, 4 GB), with two
     * decimals; 0 when it can't be read.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        File file = new File(filePath);
        // A missing path is not a directory and has length 0, so it yields 0.
        long size = file.isDirectory() ? getFolderSize(file) : file.length();
        return formatSize(size, sizeType);
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0 instead of
        // failing.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    private static double formatSize(long size, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = size / 1024.0;
                break;
            case SIZETYPE_MB:
                value = size / 1048576.0;
                break;
            case SIZETYPE_GB:
                value = size / 1073741824.0;
                break;
            // Any sizeType outside 2 to 4 reports bytes.
            default:
                value = size;
                break;
        }
        // For example, 1536 bytes as KB gives 1.5, and 1048575 bytes as MB gives 0.99999904...,
        // which rounds to 1.0.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
