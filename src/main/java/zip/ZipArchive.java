/*
 * Thin subclass of zip4j's ZipFile that renames its header lookup, removal and extraction calls
 * for the rest of the app. It also adds one call that extracts an entry into the folder that holds
 * the archive.
 */
package zip;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * A zip archive of downloaded subtitles, read through zip4j under the names the player uses.
 */
public class ZipArchive extends ZipFile {

    public ZipArchive(String path) {
        super(path);
    }

    public ZipArchive(File file) {
        super(file);
    }

    public List<FileHeader> getEntries() throws ZipException {
        return getFileHeaders();
    }

    public FileHeader getEntry(String fileName) throws ZipException {
        return getFileHeader(fileName);
    }

    public void removeEntry(FileHeader entry) throws ZipException {
        // Removes the entry from the archive file on disk, not just from this object.
        removeFile(entry);
    }

    public void extract(String fileName, String destination, String newName) throws ZipException {
        // Writes the named entry into destination under newName instead of its stored name.
        extractFile(fileName, destination, newName);
    }

    /**
     * The entry of that name, or null when the archive has none.
     */
    public FileHeader findEntry(String name) throws ZipException {
        // Makes the same zip4j call as getEntry.
        return getFileHeader(name);
    }

    /**
     * Extracts the entry next to the archive.
     */
    public void extractEntry(FileHeader header) throws ZipException {
        // getAbsoluteFile ensures that a bare file name still yields a parent folder, because
        // getParentFile of a relative name without a folder is null.
        File parent = getFile().getAbsoluteFile().getParentFile();
        extractFile(header, parent.getPath());
    }
}
