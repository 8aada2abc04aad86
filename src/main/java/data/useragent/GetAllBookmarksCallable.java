/*
 * Produces the list behind BookmarkDaoImpl.observeAll. Each call runs the owned query and maps
 * every row to a Bookmark. The query is released in finalize instead of after call, so the same
 * callable can run once per emission.
 */
package data.useragent;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import data.entity.Bookmark;

public final class GetAllBookmarksCallable implements Callable
{
	public final RoomSQLiteQuery query;
	public final BookmarkDaoImpl daoImpl;


	public GetAllBookmarksCallable(BookmarkDaoImpl daoImpl, RoomSQLiteQuery query)
	{
		this.daoImpl = daoImpl;
		this.query = query;
	}

	@Override
	public final void finalize()
	{
		this.query.release();
	}

	@Override
	public final Object call()
		throws Exception
	{
		Cursor cursor = DBUtil.query(daoImpl.database, query, false);
		try
		{
			// Columns are found by name, and a missing column throws before any row is read.
			int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
			// The list is pre-sized to the row count. An empty table returns an empty list, not
			// null.
			ArrayList<Bookmark> arrayList = new ArrayList<Bookmark>(cursor.getCount());
			while (cursor.moveToNext())
			{
				// NULL url or name columns stay null in the Bookmark.
				Bookmark bookmark = new Bookmark(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex),cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getLong(dateAddedIndex));
				arrayList.add(bookmark);
			}
			return arrayList;
		}
		finally
		{
			// The cursor is closed on both the return path and the exception path.
			cursor.close();
		}
	}
}
