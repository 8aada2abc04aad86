/*
 * Consumer for one entry of a subtitle zip: it extracts that entry into the player's external
 * files subdirectory named after the data directory path, under the fixed name 1.ass.
 */
package app.player.listeners;

import android.os.Environment;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer.SubtitleFileHandler;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import zip.ZipArchive;
import net.lingala.zip4j.model.FileHeader;

/**
 * Consumer para descompactação de arquivos ASS.
 */
public final class UnzipAssConsumer implements Consumer {
    public final SubtitleFileHandler player;
    public final File zipFile;

    public UnzipAssConsumer(SubtitleFileHandler player, File zipFile) {
        this.player = player;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object entry) {
        SubtitleFileHandler handler = this.player;
        File file = this.zipFile;
        FileHeader header = (FileHeader) entry;
        // A new ZipArchive is opened for each entry. A ZipException is printed and swallowed, and
        // the completion line is logged even when extraction failed, so no failure reaches the
        // caller.
        try {
            new ZipArchive(file).extractFile(header.getFileName(),
                    String.valueOf(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
