/*
 * Maps the downloader's parents, chapters and download sessions to SQLite through Room. Every
 * write goes through a prebuilt insertion, update or delete adapter, or through a shared
 * statement, and each runs inside its own transaction. Every read maps cursor rows back to
 * entities through readSessions, readChildren or readParent. UUID keys are always stored as byte
 * blobs, so every bind and every read converts them with UUIDUtil. The compound operations
 * inherited from JobDao each get one transaction, so their steps commit or roll back together.
 */
package data.useragent;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

import data.entity.Child;
import data.entity.Parent2;
import data.entity.Session;

/**
 * Room implementation of JobDao, in the generated form: the Session_Parent, Session and
 * Session_Chapter tables of the downloader database.
 */
public final class JobDaoImpl extends JobDao {
    /**
     * The one database that every adapter, statement and query here runs on; each method begins
     * and ends its own transaction on it.
     */
    public final RoomDatabase database;
    /**
     * The adapters and shared statements are built once in the constructor and reused for every
     * call, so each SQL string's placeholder order must stay in step with its bind method.
     */
    public final EntityInsertionAdapter<Parent2> insertParentAdapter;
    public final EntityInsertionAdapter<Child> insertChildAdapter;
    public final EntityInsertionAdapter<Session> insertSessionAdapter;
    public final EntityDeletionOrUpdateAdapter<Parent2> deleteParentAdapter;
    public final EntityDeletionOrUpdateAdapter<Parent2> updateParentAdapter;
    public final EntityDeletionOrUpdateAdapter<Child> updateChildAdapter;
    /**
     * acquire hands out a compiled statement and release returns it for reuse, so every acquire
     * below is paired with a release in a finally block.
     */
    public final SharedSQLiteStatement deleteByNameStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteChildrenByParentIdStatement;

    public JobDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertParentAdapter = new EntityInsertionAdapter<Parent2>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR ABORT makes an insert of a parent whose id already exists fail with a
                // constraint error instead of replacing the row.
                return "INSERT OR ABORT INTO `Session_Parent` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Parent2 entity) {
                // The UUID is bound as a byte blob; every query on id converts it the same way so
                // that the bytes match.
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.id));
                // A null name is stored as SQL NULL, and readParent maps it back to null.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
            }
        };
        this.insertChildAdapter = new EntityInsertionAdapter<Child>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new row id. A Child
                // fresh from its constructor has id 0 and receives the next free id, while a Child
                // with id 12 is inserted as 12.
                return "INSERT OR ABORT INTO `Session_Chapter` (`id`,`parent_id`,`parent_state`,`selected`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Child entity) {
                statement.bindLong(1, entity.id);
                statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.parentId));
                statement.bindLong(3, entity.state);
                // Booleans are stored as 1 or 0, which findItems depends on with selected = 1.
                statement.bindLong(4, entity.selected ? 1 : 0);
            }
        };
        this.insertSessionAdapter = new EntityInsertionAdapter<Session>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column list fixes bind indexes 1 to 11; mediaId comes last here even though
                // Session declares it before status, so any new column needs a matching bind index
                // below.
                return "INSERT OR ABORT INTO `Session` (`id`,`lastModifiedDate`,`date_added`,`url`,`uri`,`fileName`,`type`,`status`,`totalBytes`,`downloadedBytes`,`mediaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Session entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.id));
                statement.bindLong(2, entity.lastModifiedDate);
                statement.bindLong(3, entity.dateAdded);
                // Nullable text columns go through bindString, which binds NULL for a null field.
                bindString(statement, 4, entity.url);
                bindString(statement, 5, entity.uri);
                bindString(statement, 6, entity.fileName);
                bindString(statement, 7, entity.type);
                // status and the two byte counts are primitives, so they are always bound as
                // numbers, 0 when never set.
                statement.bindLong(8, entity.status);
                statement.bindLong(9, entity.totalBytes);
                statement.bindLong(10, entity.downloadedBytes);
                bindString(statement, 11, entity.mediaId);
            }
        };
        this.deleteParentAdapter = new EntityDeletionOrUpdateAdapter<Parent2>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // Matches on id alone; the parent's name and its chapter rows play no part here.
                return "DELETE FROM `Session_Parent` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Parent2 entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.id));
            }
        };
        this.updateParentAdapter = new EntityDeletionOrUpdateAdapter<Parent2>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // id is bound both as the new value and in the WHERE clause, so the key never
                // changes and only name is updated; a parent with no stored row updates nothing.
                return "UPDATE OR ABORT `Session_Parent` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Parent2 entity) {
                statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.id));
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.id));
            }
        };
        this.updateChildAdapter = new EntityDeletionOrUpdateAdapter<Child>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // As with parents, id appears in both SET and WHERE, so this rewrites parent_id,
                // parent_state and selected for the row that already has that id.
                return "UPDATE OR ABORT `Session_Chapter` SET `id` = ?,`parent_id` = ?,`parent_state` = ?,`selected` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Child entity) {
                statement.bindLong(1, entity.id);
                statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.parentId));
                statement.bindLong(3, entity.state);
                statement.bindLong(4, entity.selected ? 1 : 0);
                // A chapter still at id 0 matches no row, because the insert adapter never stores
                // 0 as an id.
                statement.bindLong(5, entity.id);
            }
        };
        this.deleteByNameStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every parent with that name, not just the first.
                return "DELETE FROM Session_Parent WHERE name = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM Session_Parent WHERE id = ?";
            }
        };
        this.deleteChildrenByParentIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes all chapters of one parent; the parent row itself is left in place.
                return "DELETE FROM Session_Chapter WHERE parent_id = ?";
            }
        };
    }

    @Override
    public void insertWithChildren(Parent2 parent2) {
        // The JobDao implementation runs inside this transaction, so any DAO writes it makes join
        // it and are committed only if it returns normally; an exception skips
        // setTransactionSuccessful and rolls them all back.
        this.database.beginTransaction();
        try {
            super.insertWithChildren(parent2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(Parent2 parent2, ArrayList childs) {
        this.database.beginTransaction();
        try {
            // The same wrapping applies here: whatever the inherited method writes for parent2 and
            // childs either all lands or none of it does.
            super.insertAll(parent2, childs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void replaceAll(Parent2 parent, ArrayList childList) {
        this.database.beginTransaction();
        try {
            // One transaction around the inherited replace, so a failure partway through leaves
            // the old rows as they were.
            super.replaceAll(parent, childList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateWithChildren(Parent2 parent2) {
        this.database.beginTransaction();
        try {
            // Any writes the inherited update makes are committed together or not at all.
            super.updateWithChildren(parent2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteParent(Parent2 parent2) {
        // Room's guard against a blocking DAO call made inside a coroutine transaction; it throws
        // rather than run the call.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by the parent's id; the row count that handle returns is discarded here and
            // would be 0 for an unknown id.
            this.deleteParentAdapter.handle(parent2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByName(String name) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before binding, so this call holds it exclusively until it is
        // released below.
        SupportSQLiteStatement statement = this.deleteByNameStatement.acquire();
        // A null name binds NULL, and because name = NULL is never true in SQL, the delete then
        // removes nothing.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in the finally block after endTransaction, so the statement returns for
            // reuse even when the delete throws.
            this.deleteByNameStatement.release(statement);
        }
    }

    @Override
    public void deleteById(UUID id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // The id is converted to the same blob form the inserts stored, otherwise no row would
        // match.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void deleteChildrenByParentId(UUID parentId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteChildrenByParentIdStatement.acquire();
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(parentId));
        this.database.beginTransaction();
        try {
            // The count of deleted chapters is discarded, so a parent with no chapters finishes
            // the same way.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteChildrenByParentIdStatement.release(statement);
        }
    }

    @Override
    public void insertChildren(ArrayList child) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The raw list is cast to Iterable<Child>, so a non-Child element fails only when it
            // is bound. All children are inserted in one transaction, so a constraint failure on
            // any of them rolls back the whole batch; an empty list inserts nothing and still
            // commits.
            this.insertChildAdapter.insert((Iterable<Child>) child);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertItem(Session s) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A Session whose id already exists aborts with a constraint error, and nothing is
            // committed.
            this.insertSessionAdapter.insert(s);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertItems(ArrayList childs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One transaction for the batch: either every session is inserted or, on the first
            // failure, none are.
            this.insertSessionAdapter.insert((Iterable<Session>) childs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertParent(Parent2 parent) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes only the parent row; the ignored children list is not stored, so chapters
            // need insertChildren.
            this.insertParentAdapter.insert(parent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList getAll() {
        // Ordered by lastModifiedDate with the latest change first; observeAllList sorts by
        // date_added instead, so the two lists can come back in different orders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session ORDER BY lastModifiedDate DESC", 0);
        this.database.assertNotSuspendingTransaction();
        try {
            // The query goes back to Room's pool in the finally block, even when mapping a row
            // throws.
            return readSessions(query);
        } finally {
            query.release();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Single observeAllMaybe() {
        // Acquired once and reused by every run of the callable below, so it is not released after
        // each read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session ORDER BY lastModifiedDate DESC", 0);
        return RxRoom.b(new Callable<ArrayList<Session>>() {
            @Override
            public ArrayList<Session> call() {
                // The read runs inside a transaction that commits only after all rows have been
                // mapped.
                database.beginTransaction();
                try {
                    ArrayList<Session> result = readSessions(query);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable observeAllList() {
        // Ordered by date_added, with the most recently added download first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session ORDER BY date_added DESC", 0);
        // The table array names Session, the only table this query reads.
        return RxRoom.a(this.database, true, new String[]{"Session"}, new Callable<ArrayList<Session>>() {
            @Override
            public ArrayList<Session> call() {
                database.beginTransaction();
                try {
                    ArrayList<Session> result = readSessions(query);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public ArrayList findChildren(UUID parentId) {
        // The parent's UUID is bound as a blob, the same form insertChildAdapter stored it in.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session_Chapter WHERE parent_id = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(parentId));
        this.database.assertNotSuspendingTransaction();
        try {
            // Returns every chapter of the parent, or an empty list when there are none.
            return readChildren(query);
        } finally {
            query.release();
        }
    }

    @Override
    public Parent2 findById(UUID id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session_Parent WHERE id = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
        this.database.assertNotSuspendingTransaction();
        try {
            // Null when no parent has that id.
            return readParent(query);
        } finally {
            query.release();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Single observeById(UUID id) {
        // The id is bound once here, so every run of the callable looks up the same parent.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session_Parent WHERE id = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
        return RxRoom.b(new Callable<Parent2>() {
            @Override
            public Parent2 call() throws Exception {
                // Unlike the list reads, this lookup runs without an explicit transaction.
                Parent2 parent = readParent(query);
                // A missing row becomes an EmptyResultSetException that carries the SQL, so the
                // Single errors instead of emitting null, which a Single may not do.
                if (parent == null) {
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                }
                return parent;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void updateParent(Parent2 parent2) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The number of rows updated is discarded, so updating a parent that was never
            // inserted passes without notice.
            this.updateParentAdapter.handle(parent2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateChild(Child child) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed: 1 when a chapter with this id exists and
            // 0 otherwise, since id is the primary key; that count goes back to the caller.
            int count = this.updateChildAdapter.handle(child);
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Child findByStateAndId(int state, UUID parentId) {
        // Two arguments, bound in SQL order: state at 1, then the parent's UUID at 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session_Chapter WHERE parent_state = ? AND parent_id = ?", 2);
        query.bindLong(1, state);
        query.bindBlob(2, UUIDUtil.convertUUIDToByte(parentId));
        this.database.assertNotSuspendingTransaction();
        try {
            ArrayList<Child> children = readChildren(query);
            // Only the first match is returned, or null when there is none; with no ORDER BY,
            // SQLite decides which of several matches comes first.
            return children.isEmpty() ? null : children.get(0);
        } finally {
            query.release();
        }
    }

    @Override
    public ArrayList findItems(UUID parentId) {
        // Only chapters stored with selected as 1 are returned, which is how insertChildAdapter
        // writes true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Session_Chapter WHERE selected = 1 AND parent_id = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(parentId));
        this.database.assertNotSuspendingTransaction();
        try {
            return readChildren(query);
        } finally {
            query.release();
        }
    }

    /**
     * Maps every row of a Session query.
     */
    public final ArrayList<Session> readSessions(RoomSQLiteQuery query) {
        // false asks for no copied cursor and null passes no cancellation signal, so rows are read
        // from the live cursor, which is closed in the finally block.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Each column index is looked up by name once, before the loop; a missing column
            // throws here instead of reading wrong data later.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int totalBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalBytes");
            int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedBytes");
            int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaId");
            // Sized to the row count up front, so adding rows never grows the list.
            ArrayList<Session> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes the key and the two dates; every other column is assigned
                // after it.
                Session session = new Session(UUIDUtil.convertByteToUUID(cursor.getBlob(idIndex)), cursor.getLong(lastModifiedIndex), cursor.getLong(dateAddedIndex));
                // isNull checks keep NULL text columns as null instead of reading them as strings.
                session.url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                session.uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                session.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                session.type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // Numeric columns are read directly, with no null check.
                session.status = cursor.getInt(statusIndex);
                session.totalBytes = cursor.getLong(totalBytesIndex);
                session.downloadedBytes = cursor.getLong(downloadedBytesIndex);
                session.mediaId = cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex);
                list.add(session);
            }
            return list;
        } finally {
            // Closed in the finally block, so the cursor is released even when mapping a row
            // throws.
            cursor.close();
        }
    }

    /**
     * Binds a string, or NULL for a null one.
     */
    public static void bindString(SupportSQLiteStatement statement, int index, String value) {
        // A null value binds NULL, because the statement's bindString does not accept null.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Maps every row of a Session_Chapter query.
     */
    public final ArrayList<Child> readChildren(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_state");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            ArrayList<Child> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero selected value maps to true; the insert adapters only ever write 1
                // or 0.
                Child child = new Child(UUIDUtil.convertByteToUUID(cursor.getBlob(parentIdIndex)), cursor.getInt(stateIndex), cursor.getInt(selectedIndex) != 0);
                // The id is assigned after construction because the constructor does not take it;
                // without this line every child would keep id 0, and updateChild would match no
                // row.
                child.id = cursor.getLong(idIndex);
                list.add(child);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the first row of a Session_Parent query; null when there is none.
     */
    public final Parent2 readParent(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        Parent2 parent = null;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Only the first row is read; a lookup by id gives at most one, because id is the
            // primary key.
            if (cursor.moveToFirst()) {
                // The returned parent's children list is the empty one from its field initializer;
                // its chapters have to be read with findChildren.
                parent = new Parent2(UUIDUtil.convertByteToUUID(cursor.getBlob(idIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        // Stays null when the cursor has no row, which observeById turns into an error.
        return parent;
    }
}
