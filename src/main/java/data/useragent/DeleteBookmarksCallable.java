/*
 * Runs a bookmark delete through the DAO's deletion adapter as a Callable, so the download of work
 * runs on whichever thread calls it.
 */
package data.useragent;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the given bookmarks in one transaction and returns the count of deleted rows.
 */
public final class DeleteBookmarksCallable implements Callable
{
	public final BookmarkDaoImpl daoImpl;
	public final List bookmarks;


	public DeleteBookmarksCallable(BookmarkDaoImpl daoImpl, List bookmarks)
	{
		this.daoImpl = daoImpl;
		this.bookmarks = bookmarks;
	}

	@Override
	@Nullable
	public final Object call()
		throws Exception
	{
		BookmarkDaoImpl bookmarkDaoImpl = this.daoImpl;
		RoomDatabase    roomDatabase    = bookmarkDaoImpl.database;
		roomDatabase.beginTransaction();
		Integer count;
		try
		{
			// handleMultiple deletes each bookmark and returns the total number of rows removed.
			// If it throws, setTransactionSuccessful is skipped, so endTransaction rolls back the
			// deletes and the exception reaches the caller.
			count = bookmarkDaoImpl.deletionAdapter.handleMultiple(this.bookmarks);
			roomDatabase.setTransactionSuccessful();
		}
		finally
		{
			roomDatabase.endTransaction();
		}
		return count;
	}
}
