/*
 * Prepares an image folder "ZTC/image/" under external storage. If the folder exists, it is
 * deleted first together with everything inside it, and then created again. createfile returns the
 * path string and file returns the File object.
 */
package com.telvidor.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    public static String createfile() {
        String iconfile = Environment.getExternalStorageDirectory() + "/ZTC/image/";
        File file = new File(iconfile);
        if (file.exists()) {
            //清除上次保存的图片
            deleteDir(file.getAbsolutePath());
        }
        //创建图片文件夹
        if (!file.exists() || file.isDirectory()) {
            file.mkdirs();
        }


        return iconfile;
    }

    public static File file() {
        String iconfile = Environment.getExternalStorageDirectory() + "/ZTC/image/";
        File file = new File(iconfile);
        if (file.exists()) {
            //清除上次保存的图片
            deleteDir(file.getAbsolutePath());
        }
        //创建图片文件夹
        if (!file.exists() || file.isDirectory()) {
            file.mkdirs();
        }


        return file;
    }

    public static void deleteDir(String path) {
        File file = new File(path);

        deleteDirWihtFile(file);
    }

    public static void deleteDirWihtFile(File dir) {
        // Paths that are missing or are not directories are ignored.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWihtFile(file);
        }
        // The directory is deleted last because File.delete only removes empty directories.
        dir.delete();
    }
}
