/*
 * Static file helpers for reading text, writing streams into files, splitting path strings, and
 * deleting, listing, copying, moving and trimming files and folders. Every stream write goes
 * through writeStreamToFileWithAppend, which first calls checkPathExists to create missing parent
 * folders, so the path-based, copy and move helpers all gain that folder creation and close their
 * source stream when done. listFiles sorts with FileComparator, which lets trimFilesToCount keep
 * the newest entries. Most failures are reported through return values such as false, null, -1 or
 * partial content, with the stack trace printed.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.cw.platform.core.provider.CwFileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * Private and throwing, so the class cannot be instantiated, not even through reflection.
     */
    private FileUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * SD卡是否存在
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Lines are joined with "\r\n" whatever the file's own line endings; a read error or unknown
     * encoding name is caught and returns whatever was read so far, possibly empty.
     */
    public static StringBuilder readFileToString(File file, String encoding) {
        StringBuilder fileContent = new StringBuilder("");
        BufferedReader reader = null;
        try {
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            reader = new BufferedReader(read);
            String line;
            while ((line = reader.readLine()) != null) {
                // The separator is added only once the builder holds text, so leading empty lines
                // disappear: lines "", "", "a", "", "b" give "a\r\n\r\nb".
                if (!fileContent.toString().equals("")) {
                    fileContent.append("\r\n");
                }
                fileContent.append(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return fileContent;
    }

    /**
     * 将输入流写入文件
     *
     * @param file   文件
     * @param stream 输入流
     * @return 成功返回true
     */
    public static boolean writeStreamToFileWithAppend(final File file, final InputStream stream,
                                                      boolean append) {
        // Copies the stream in 1 KB chunks, truncating the file first unless append is true.
        OutputStream o = null;
        try {
            // Parent folders are made first; without them FileOutputStream fails with
            // FileNotFoundException for a file in a new folder.
            checkPathExists(file.getAbsolutePath());
            o = new FileOutputStream(file, append);
            byte[] b = new byte[1024];
            int bytesRead = 0;

            while ((bytesRead = stream.read(b)) != -1) {
                o.write(b, 0, bytesRead);
            }
            o.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The input stream is closed here only when the output stream was opened, so on that
            // path the caller must not reuse it.
            if (o != null) {
                try {
                    o.close();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 按行读取文件
     *
     * @param filePath 文件
     * @param encoding 编码
     * @return 文件行列表
     */
    public static List<String> readFileLines(final String filePath, final String encoding) {
        File file = new File(filePath);
        // Null for a missing path or a folder, an empty list for an empty file, and null again on
        // a read error.
        if (!file.isFile()) {
            return null;
        }
        List<String> fileContent = new ArrayList<>();
        BufferedReader reader = null;
        try {
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            reader = new BufferedReader(read);
            String line;
            while ((line = reader.readLine()) != null) {
                fileContent.add(line);
            }
            reader.close();
            return fileContent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据文件路径获取文件所在目录 <br>
     * 例如 传入"/test/test2/test3.java" 返回 "/test/test2"
     */
    public static String getParentPath(String paramString) {
        if (StringUtils.isBlank(paramString)) {
            return paramString;
        }
        // "test3.java" has no separator and gives ""; "/a" gives "" as well, since the separator
        // is at index 0.
        int pos = paramString.lastIndexOf(File.separator);
        return pos == -1 ? "" : paramString.substring(0, pos);
    }

    /**
     * 根据路径获取文件名称 <br>
     * 例如 传入"/test/test2/test3.java" 返回 "test3.java"
     */
    public static String getFileName(String paramString) {
        if (StringUtils.isBlank(paramString)) {
            return paramString;
        }
        int pos = paramString.lastIndexOf(File.separator);
        // With no separator the whole string is the name.
        return pos == -1 ? paramString : paramString.substring(pos + 1);
    }

    /**
     * 根据路径获取文件名称(不含文件扩展名) <br>
     * 例如 传入"/test/test2/test3.java" 返回 "test3"
     */
    public static String getFileNameWithoutExtension(String paramString) {
        if (StringUtils.isBlank(paramString)) {
            return paramString;
        }
        int extenPos = paramString.lastIndexOf('.');
        int filePos = paramString.lastIndexOf(File.separator);
        // Without a separator the last dot splits the name, so "a.tar.gz" gives "a.tar".
        if (filePos == -1) {
            return (extenPos == -1 ? paramString : paramString.substring(0, extenPos));
        }
        // A dot before the last separator belongs to a folder, so "/x.d/file" gives "file".
        if (extenPos == -1 || filePos > extenPos) {
            return paramString.substring(filePos + 1);
        }
        return paramString.substring(filePos + 1, extenPos);
    }

    /**
     * 根据路径获取文件扩展(不含点) <br>
     * 例如 传入"/test/test2/test3.java" 返回 "java"
     */
    public static String getFileExtension(String paramString) {
        if (StringUtils.isBlank(paramString)) {
            return paramString;
        }
        int extenPos = paramString.lastIndexOf('.');
        int filePos = paramString.lastIndexOf(File.separator);
        if (extenPos == -1) {
            return "";
        }
        // "/x.d/file" gives "", "a.tar.gz" gives "gz" and "name." gives "".
        return (filePos >= extenPos) ? "" : paramString.substring(extenPos + 1);
    }

    public static boolean isFileExists(String paramString) {
        // Also creates the parent folders of the path as a side effect.
        return checkPathExists(paramString);
    }

    /**
     * 删除一个路径或文件夹
     */
    public static boolean deleteFile(String paramString) {
        // A blank path or a path that does not exist counts as already deleted.
        if (StringUtils.isBlank(paramString)) {
            return true;
        }
        File file = new File(paramString);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        // Something that is neither a file nor a folder is not removed.
        if (!file.isDirectory()) {
            return false;
        }
        // Child results are ignored; if anything is left inside, the final delete of the folder
        // returns false.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteFile(f.getAbsolutePath());
                }
            }
        }
        return file.delete();
    }

    /**
     * 一些保存文件的目录，会出现文件过多的情况，这个函数会删除一些多余的文件
     *
     * @param dirPath        文件夹
     * @param maxNumberFiles 最大个数
     */
    public static void trimFilesToCount(String dirPath, int maxNumberFiles) {
        File file = new File(StringUtils.stripSpaces(dirPath));
        if (file.exists() && file.isDirectory()) {
            // Entries come newest first, so indices from maxNumberFiles up are the oldest: five
            // entries with a limit of 3 delete indices 3 and 4, and a limit of 0 or less deletes
            // all.
            List<File> list = listFiles(dirPath);
            int length = list.size();
            for (int i = 0; i < length; i++) {
                if (i >= maxNumberFiles) {
                    // File.delete removes a subfolder only when it is empty, and its result is
                    // ignored.
                    list.get(i).delete();
                }
            }
        }
    }

    /**
     * Only regular files are added, while folders are descended into; the caller's list is filled
     * in place and returned, so it must not be null.
     */
    public static List<File> listFilesRecursive(final String filePath, List<File> fileDestList) {
        File file = new File(filePath);
        if (!file.isDirectory()) {
            return fileDestList;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return fileDestList;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                listFilesRecursive(f.getAbsolutePath(), fileDestList);
            } else {
                fileDestList.add(f);
            }
        }
        return fileDestList;
    }

    public static boolean writeStreamToFile(File file, InputStream stream) {
        return writeStreamToFileWithAppend(file, stream, false);
    }

    public static boolean writeStreamToPath(String path, InputStream stream) {
        return writeStreamToPathWithAppend(path, stream, false);
    }

    public static boolean writeStreamToPathWithAppend(String path, InputStream stream,
                                                      boolean append) {
        return writeStreamToFileWithAppend(new File(path), stream, append);
    }

    public static void copyFile(File src, File dst) {
        // Always overwrites, and the boolean result is dropped.
        copyFileWithOverwrite(src.getAbsolutePath(), dst.getAbsolutePath(), true);
    }

    public static boolean copyFileWithOverwrite(String srcFilePath, String destFilePath,
                                                boolean overwrite) {
        File destFile = new File(destFilePath);
        if (destFile.exists() && !overwrite) {
            return false;
        }
        try {
            // writeStreamToFile closes the FileInputStream once the output is open; a missing
            // source gives false.
            return writeStreamToFile(destFile, new FileInputStream(srcFilePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean createFile(String filepath) {
        // An existing file counts as created.
        if (checkPathExists(filepath)) {
            return true;
        }
        try {
            // checkPathExists above has made the parent folders, so a file in a new folder can be
            // created here.
            return new File(filepath).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // True also when the folder already exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static long getFileSize(String filepath) {
        // -1 when there is no such file.
        File file = new File(filepath);
        return file.isFile() ? file.length() : -1;
    }

    public static List<File> listFiles(String filePath) {
        // The entries directly in the folder, files and folders alike, in FileComparator order;
        // empty when the path is not a readable folder.
        List<File> list = new ArrayList<>();
        // listFiles is null when the path is not a folder or cannot be read.
        File[] files = new File(filePath).listFiles();
        if (files != null) {
            Collections.addAll(list, files);
            Collections.sort(list, new FileComparator());
        }
        return list;
    }

    public static File getCacheDir(Context context) {
        // The external cache when the SD card is mounted, otherwise the internal one.
        File dir = isSdCardMounted() ? context.getExternalCacheDir() : null;
        // getExternalCacheDir can be null even with the card mounted, so the internal cache is the
        // fallback.
        return dir != null ? dir : context.getCacheDir();
    }

    public static boolean checkPathExists(String path) {
        // Also makes the parent folders of path, so that a file can then be written there.
        File file = new File(path);
        File parent = file.getParentFile();
        // The mkdirs result is ignored; the return value tells only whether the path itself
        // exists.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.exists();
    }

    public static String formatFileSize(long size) {
        // For example 512 gives "512B" and 1536 gives "1.50KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps the decimal point a dot in every device locale.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        // 1.5 GiB, 1610612736 bytes, gives "1.50GB"; 1024 * 1024 * 1024 still fits in an int, so
        // the comparison above does not overflow.
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }

    public static String getFileUriString(Context context, File file) {
        // From Android 7 (API 24) other apps may open only content URIs, which the SDK's
        // FileProvider gives.
        if (Build.VERSION.SDK_INT >= 24) {
            return CwFileProvider.buildContentUri(context, file).toString();
        }
        return Uri.fromFile(file).toString();
    }

    public static StringBuilder readFileAsBuilder(String filePath, String encoding) {
        // Null when the path is not a regular file.
        File file = new File(filePath);
        return file.isFile() ? readFileToString(file, encoding) : null;
    }

    public static boolean renameFile(String filepath, String newfilepath) {
        // Returns File.renameTo's result unchanged.
        return new File(filepath).renameTo(new File(newfilepath));
    }

    public static void moveFile(String oldfilepath, String newfilepath) {
        // Falls back to copy and delete when a rename is not possible, as across file systems.
        if (!renameFile(oldfilepath, newfilepath)) {
            copyFileWithOverwrite(oldfilepath, newfilepath, true);
            deleteFile(oldfilepath);
        }
    }

    public static boolean copyDirectory(String orgDirPath, String dstDirPath) {
        File[] files = new File(orgDirPath).listFiles();
        // False when the source is not a readable folder or the target folder cannot be made.
        if (files == null || !createDirectory(dstDirPath)) {
            return false;
        }
        // The & keeps copying after a failure: if one of three files fails, all three are still
        // tried and false is returned.
        boolean result = true;
        for (File f : files) {
            String dst = dstDirPath + File.separator + f.getName();
            if (f.isDirectory()) {
                // Subfolders are copied recursively under the same rules.
                result &= copyDirectory(f.getAbsolutePath(), dst);
            } else {
                result &= copyFileWithOverwrite(f.getAbsolutePath(), dst, true);
            }
        }
        return result;
    }
}
