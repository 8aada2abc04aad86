/*
 * Consumer for one entry of a subtitle zip whose int type picks both the owner class and the
 * output file name. Types 0 and 1 take a SubtitleFileHandler and extract to 1.srt, and type 2
 * takes a SubtitleFileHandler and extracts to 1.ass. Any other type takes a
 * CastAdapter.SubtitleViewHolder and extracts to 1.srt, reaching a Context through its adapter.
 * Every case writes into the external files subdirectory named after the data directory path.
 */
package app.player.listeners;

import android.os.Environment;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer.SubtitleFileHandler;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import app.player.CastAdapter;
import zip.ZipArchive;
import net.lingala.zip4j.model.FileHeader;

/**
 * Consumer para descompactação de arquivos.
 */
public final class UnzipConsumer implements Consumer {
    public final int type;
    /**
     * Cast in accept() according to type, so a handler of the wrong class for its type throws
     * ClassCastException.
     */
    public final Object handler;
    public final File zipFile;

    public UnzipConsumer(Object handler, File file, int type) {
        this.type = type;
        this.handler = handler;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object entry) {
        int type = this.type;
        Object handler = this.handler;
        File file = this.zipFile;
        switch (type) {
            // Types 0 and 1 run identical code and produce the same 1.srt file.
            case 0: {
                SubtitleFileHandler subtitleFileHandler = (SubtitleFileHandler) handler;
                FileHeader header = (FileHeader) entry;
                try {
                    // Each call opens the archive anew. A ZipException is printed and swallowed,
                    // and the completion line is logged whether or not the file was written.
                    new ZipArchive(file).extractFile(header.getFileName(),
                            String.valueOf(subtitleFileHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            }
            case 1: {
                SubtitleFileHandler subtitleFileHandler = (SubtitleFileHandler) handler;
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
            // Type 2 differs from types 0 and 1 only in the output name, 1.ass.
            case 2: {
                SubtitleFileHandler subtitleFileHandler = (SubtitleFileHandler) handler;
                FileHeader header = (FileHeader) entry;
                try {
                    new ZipArchive(file).extractFile(header.getFileName(),
                            String.valueOf(subtitleFileHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            }
            default: {
                // Unlike the other cases, no player is involved: the directory comes from the view
                // holder's adapter context, though the directory name and the srt target stay the
                // same.
                CastAdapter.SubtitleViewHolder listener = (CastAdapter.SubtitleViewHolder) handler;
                FileHeader header = (FileHeader) entry;
                try {
                    new ZipArchive(file).extractFile(header.getFileName(),
                            String.valueOf(listener.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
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
