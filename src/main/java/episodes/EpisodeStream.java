/*
 * Exposes only a stream's link and its CastItem list, so readers need nothing else from
 * StreamItem.
 */
package episodes;

import cast.CastItem;

import java.util.List;

/**
 * A stream of an episode with its subtitle tracks, as the server dialogs and the player read it;
 * implemented by {@link StreamItem}.
 */
public interface EpisodeStream {

    String getLink();

    List<CastItem> getSubtitles();
}
