/*
 * Consumer for one entry of a subtitle zip owned by a SubtitleFileHandler. Type 0 extracts the
 * entry as 1.vtt and any other type as 1.srt, both into the player's external files subdirectory
 * named after the data directory path.
 */
package app.player.listeners;

import android.os.Environment;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer.SubtitleFileHandler;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import observers.ItemViewHolder;
import zip.ZipArchive;
import net.lingala.zip4j.model.FileHeader;

/**
 * Consumer para descompactação de arquivos de legenda.
 */
public final class UnzipSubtitleConsumer implements Consumer {
    public final int type;
    /**
     * Cast to SubtitleFileHandler in accept() for every type, so it must always be one.
     */
    public final Object callback;
    public final File zipFile;

    public UnzipSubtitleConsumer(Object callback, File file, int type) {
        this.type = type;
        this.callback = callback;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object entry) {
        int type = this.type;
        Object callback = this.callback;
        File file = this.zipFile;
        switch (type) {
            case 0: {
                SubtitleFileHandler subtitleFileHandler = (SubtitleFileHandler) callback;
                FileHeader header = (FileHeader) entry;
                try {
                    // The archive is reopened for each entry. A ZipException is printed and
                    // swallowed, and the completion log still runs, so failure is not reported
                    // onward.
                    new ZipArchive(file).extractFile(header.getFileName(),
                            String.valueOf(subtitleFileHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            }
            // Any type other than 0, not only 1, falls through to here and produces an srt file.
            default: {
                SubtitleFileHandler subtitleFileHandler = (SubtitleFileHandler) callback;
                FileHeader header = (FileHeader) entry;
                try {
                    new ZipArchive(file).extractFile(header.getFileName(),
                            String.valueOf(subtitleFileHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            }
        }
    }
}
