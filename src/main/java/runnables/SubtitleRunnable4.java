/*
 * Runs one player subtitle step for a server subtitle, chosen by kind, when posted; run reads the
 * stored subtitle's link, type and language and hands them to the player. Any other kind does
 * nothing.
 */
package runnables;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import cast.CastItem;

/**
 * The player's delayed subtitle steps for a server subtitle; the kind picks the step. Kinds 11
 * (movie) and 12 (episode): once its archive is unzipped, plays the item with the file of the
 * subtitle's type (1.vtt, 1.ass, else 1.srt) under its language. Kind 10: a subtitle that is no
 * archive plays from its link.
 */
public final class SubtitleRunnable4 implements Runnable {
    public final int kind;
    public final EasyPlexMainPlayer player;
    public final CastItem subtitle;

    public SubtitleRunnable4(int kind, EasyPlexMainPlayer player, CastItem subtitle) {
        this.kind = kind;
        this.player = player;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                player.loadSubtitleLink(subtitle.getLink(), subtitle.getLang());
                return;
            case 11:
            case 12:
                String type = subtitle.getType();
                // Comparing from the literal lets a null type fall through to 1.srt, as does any
                // type other than exactly vtt or ass, such as srt or an upper-case VTT.
                player.loadSubtitleFile("vtt".equals(type) ? "1.vtt" : "ass".equals(type) ? "1.ass" : "1.srt", subtitle.getLang());
                return;
            default:
        }
    }
}
