/*
 * Unpacks a zip archive onto disk: unzip reads the entries in order through one ZipInputStream and
 * copies each file entry into a file under the destination folder using one shared 8 KB buffer. It
 * creates folders for directory entries and for any missing parent folders. Any failure to make a
 * folder, or any read or write error, ends the whole run with an IOException.
 */
package com.engine.logfile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Extracts every entry of the zip file into the folder (made if missing), keeping the entries'
     * folders; files already there are overwritten.
     */
    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        // The folder check runs before the zip is opened, so a bad destination fails without
        // touching the archive.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            // getNextEntry moves the stream to the next entry's data, so the read loop below gets
            // -1 at the end of that entry, not at the end of the archive.
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    if (!out.exists() && !out.mkdirs()) {
                        throw new IOException("cannot create " + out);
                    }
                    continue;
                }
                File parent = out.getParentFile();
                // The parent is made here as well because an archive need not hold a folder entry
                // for every path, or may list it after its files.
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                OutputStream os = new FileOutputStream(out);
                try {
                    int read;
                    while ((read = zin.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                } finally {
                    // Only the file stream is closed; zin stays open for the next entry.
                    os.close();
                }
                zin.closeEntry();
            }
        } finally {
            // The archive is closed on success and on any IOException thrown above.
            zin.close();
        }
    }
}
