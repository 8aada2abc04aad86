package data.useragent;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import data.entity.Bookmark;

@Dao
public interface BookmarkDao
{
	@Query("SELECT * FROM BrowserBookmark")
	ja.d_2 observeAll();

	@Insert ma.d_2 insert(final Bookmark bookmark);

	@Update ma.d_2 update(final Bookmark bookmark);

	@Delete ma.d_2 delete(List bookmarks);

	/**
	 * Matches the url exactly. Delete and update also find rows by url.
	 */
	@Query("SELECT * FROM BrowserBookmark WHERE url = ?")
	ma.a_2 findByUrl(String url);
}
