/*
 * Runs one player subtitle step, chosen by kind, when posted; the constructor only stores kind,
 * player and argument, and run reads them once. Kinds other than 13 do nothing.
 */
package runnables;

import java.util.List;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import subtitles.SubtitleItem;

/**
 * The player's delayed subtitle steps; the kind picks the step. Kind 13: once a searched
 * subtitle's archive is unzipped, plays the item with 1.srt under that subtitle's language.
 */
public final class SubtitleRunnable2 implements Runnable {
    public final int kind;
    public final EasyPlexMainPlayer player;
    public final Object argument;

    public SubtitleRunnable2(int kind, EasyPlexMainPlayer player, Object argument) {
        this.kind = kind;
        this.player = player;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                // The argument must be a List whose first element is a SubtitleItem; an empty list
                // throws IndexOutOfBoundsException.
                player.loadSubtitleFile("1.srt", ((SubtitleItem) ((List) argument).get(0)).getLanguageName());
                return;
            default:
        }
    }
}
