/*
 * Lets the episode dialogs read a video's link, embed value and supported-hosts value without
 * depending on the concrete class.
 */
package series;

/**
 * A video link of an episode as the episode download and player dialogs read it; implemented by
 * {@link episodes.StreamItem}, the class of an episode's videos.
 */
public interface EpisodeVideo {

    int getEmbed();

    String getLink();

    int getSupportedHosts();
}
