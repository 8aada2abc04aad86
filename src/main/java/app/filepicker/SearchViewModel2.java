/*
 * Backs a folder browser over the local file system. currentPath holds the folder shown, and nodes
 * publishes the entries listed from it. Every path change goes through setCurrentPath, which
 * stores the path and then relists it. The constructor picks the starting folder, navigateTo moves
 * between folders, and createFile makes an empty file in the current folder and returns its Uri.
 * The storage resolver is cast to FileStorageResolver, so any other implementation throws
 * ClassCastException.
 */
package app.filepicker;

import app.livedata.LiveValue;
import app.network.FileStorageResolver;
import app.network.StorageResolver;
import app.network.StorageResolverFactory;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SearchViewModel2 extends ViewModel {
    public final ObservableField<String> currentPath = new ObservableField();
    public final LiveValue<List<FileNode>> nodes = new LiveValue();
    public final StorageResolver storage;
    public final Context context;
    public final PickerConfig config;
    public final String initialPath;
    public Exception loadError;

    public SearchViewModel2(@NonNull Context ctx, PickerConfig config, String initialPath) {
        this.context = ctx;
        this.config = config;
        this.storage = StorageResolverFactory.create(ctx);
        this.initialPath = initialPath;
        // A non-empty config.initialPath is always used. Otherwise the initialPath argument is
        // used, but only if it exists and can be read (access mode 0) or written (any other mode).
        // If not, the resolver's default directory is used.
        final String[] str = {config.initialPath};
        if (TextUtils.isEmpty(str[0])) {
            if (initialPath != null) {
                File file = new File(initialPath);
                final boolean canRW = (config.accessMode == 0)
                        ? file.canRead() : file.canWrite();
                if (!file.exists() || !canRW) {
                    str[0] = ((FileStorageResolver) this.storage).getDefaultDirectory();
                } else {
                    str[0] = initialPath;
                }
            } else {
                str[0] = ((FileStorageResolver) this.storage).getDefaultDirectory();
            }
        }
        try {
            // The chosen path is made canonical. If that throws, the error is only logged,
            // currentPath stays unset and nodes is never filled.
            setCurrentPath(str[0] != null ? new File(str[0]).getCanonicalPath() : str[0]);
        } catch (IOException e) {
            Log.e("d", Log.getStackTraceString(e));
        }
    }

    public final Uri createFile(String fileName) throws SecurityException {
        // An empty or null name falls back to config.defaultName. The resolver then cleans the
        // name and adds the configured suffix.
        if (TextUtils.isEmpty(fileName)) {
            fileName = this.config.defaultName;
        }
        String name = ((FileStorageResolver) this.storage).sanitizeFileName(fileName);
        name = ((FileStorageResolver) this.storage).appendSuffix(name, this.config.fileSuffix);
        File file = new File(this.currentPath.get(), name);
        if (!file.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        } else {
            try {
                // An existing file with the same name is deleted, so it gets overwritten. A failed
                // delete, a failed create or an IOException returns null rather than throwing.
                if (file.exists()) {
                    if (!file.delete()) {
                        return null;
                    }
                }

                if (!file.createNewFile()) {
                    return null;
                }
            } catch (IOException ex) {
                return null;
            }

            return Uri.fromFile(file);
        }
    }

    /**
     * Entries come back in the order listFiles gives, unsorted, with ".." first except at "/".
     * Directories are always enabled, and files are enabled only in read mode. Any exception is
     * swallowed and the entries built so far are returned. A null path, a missing folder or a file
     * path gives an empty list.
     */
    public final ArrayList listEntries() {
        ArrayList<FileNode> list = new ArrayList<>();
        final String path = this.currentPath.get();
        if (path == null) {
            return list;
        }

        try {
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                if (!dir.getPath().equals("/")) {
                    list.add(0, new FileNode("..", 0, true));
                }

                final File[] files = dir.listFiles();
                if (files == null) {
                    return list;
                }

                for (File file : files) {
                    if (file.isDirectory()) {
                        list.add(new FileNode(
                                file.getName(), 0, true));
                    } else {
                        list.add(new FileNode(file.getName(), 1,
                                this.config.accessMode == 0));
                    }
                }
            }
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * The name is resolved against the current folder and made canonical. For example, ".." from
     * "/sdcard/Download" gives "/sdcard". A target that is missing or is not a folder sends the
     * view back to the constructor's initialPath argument, not to the folder it first chose. An
     * unreadable folder throws SecurityException.
     */
    public final void navigateTo(final String s) throws IOException, SecurityException {
        File file = new File(this.currentPath.get(), s);
        String path = file.getCanonicalPath();
        if (file.exists() && file.isDirectory()) {
            if (!file.canRead()) {
                throw new SecurityException("Permission denied");
            }
        } else {
            path = this.initialPath;
        }

        this.setCurrentPath(path);
    }

    public final void setCurrentPath(String path) {
        // Null is ignored, which leaves both the path and the list unchanged.
        if (path == null) return;
        this.currentPath.set(path);
        ArrayList list = this.listEntries();
        this.nodes.update(list);
    }
}
