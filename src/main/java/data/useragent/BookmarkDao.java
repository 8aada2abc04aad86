/*
 * Room DAO contract for the BrowserBookmark table, with RxJava return types. BookmarkDaoImpl
 * implements it by hand.
 */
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
	io.reactivex.rxjava3.core.Flowable observeAll();

	@Insert io.reactivex.rxjava3.internal.operators.single.SingleFromCallable insert(final Bookmark bookmark);

	@Update io.reactivex.rxjava3.internal.operators.single.SingleFromCallable update(final Bookmark bookmark);

	@Delete io.reactivex.rxjava3.internal.operators.single.SingleFromCallable delete(List bookmarks);

	/**
	 * In BookmarkDaoImpl the Single fails with EmptyResultSetException when no row matches, rather
	 * than emitting null.
	 */
	@Query("SELECT * FROM BrowserBookmark WHERE url = ?")
	io.reactivex.rxjava3.core.Single findByUrl(String url);
}
