/*
 * Only reads are declared, so code holding this type cannot change the link through it.
 */
package videos;

/**
 * A video link of a movie as the quality and player dialogs read it; implemented by
 * {@link EpisodeItem}, the class of a media's videos.
 */
public interface MediaVideo {

    String getServer();

    int getSeason();

    int getHls();

    int getEmbed();

    int getSupportedHosts();

    String getLink();
}
