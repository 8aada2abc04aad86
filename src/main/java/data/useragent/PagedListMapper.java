/*
 * A Kotlin one-argument function whose action depends on the kind fixed at construction. target
 * must be the type that this kind casts to, or invoke throws ClassCastException. Kind 1 and the
 * default kind return a LiveData paged list built from obj. Kind 0 returns Unit.
 */
package data.useragent;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.paging.AltRemotePageSourceFactory;
import app.paging.GenreMoviesDataSourceFactory;
import app.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import repository.AppContainer;

public final class PagedListMapper implements Function1
{
	public final Object target;
	public final int    kind;

	public PagedListMapper(Object target,int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	// kind selects the action: 0 passes the map to the controller, the others build a paged list
	@Override
	public final Object invoke(Object obj)
	{
		int kind = this.kind;
		Object target = this.target;
		switch (kind)
		{
			case 0:
			{
				// For kind 0, target must be a DetailsController and obj must be an ArrayMap.
				DetailsController target2 = (DetailsController) target;
				target2.applyMap((ArrayMap) obj);
				break;
			}
			case 1:
			{
				EasyPlexMainPlayer targetEasyPlexMainPlayer = (EasyPlexMainPlayer) target;

				// obj is the string key given to the genre source, paired with the fixed media
				// type "movie" and the player's paging config.
				LivePagedListBuilder builder = new LivePagedListBuilder(new GenreMoviesDataSourceFactory(targetEasyPlexMainPlayer.mediaRepository.settingsManager,(String) obj, "movie"), targetEasyPlexMainPlayer.pagedConfig);
				return builder.build();
			}
			// Every kind other than 0 and 1, including negative values, lands here and expects an
			// AppContainer target and a String id.
			default:
			{
				AppContainer appContainer = (AppContainer) target;

				String id = (String) obj;

				MutableLiveData<String> liveData = ViewUtils.liveData;

				return new LivePagedListBuilder(new AltRemotePageSourceFactory(id, appContainer.settingsManager), ViewUtils.pagedConfig).build();
			}
		}
		// Only kind 0 reaches this line, because the other cases return from inside the switch.
		return Unit.INSTANCE;
	}
}
