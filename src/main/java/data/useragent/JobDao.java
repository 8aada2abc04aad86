/*
 * Room DAO for the Session_Parent, Session_Chapter and Session tables. The abstract methods are
 * single statements that Room generates. The concrete ones chain those statements inside
 * @Transaction, so a failure in any step rolls back the whole group. When they nest, for example
 * replaceAll calling insertAll and then insertWithChildren, the inner transactions join the outer
 * one.
 */
package data.useragent;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.UUID;

import data.entity.Child;
import data.entity.Parent2;
import data.entity.Session;

@Dao
public abstract class JobDao
{
	@Transaction
	public void insertWithChildren(Parent2 parent2)
	{
		insertParent(parent2);
		insertChildren(parent2.getChildren());
	}

	/**
	 * childs is optional. When it is null or empty, only the parent and its own children are
	 * inserted.
	 */
	@Transaction
	public void insertAll(Parent2 parent2,ArrayList childs)
	{
		insertWithChildren(parent2);
		if (childs != null && !childs.isEmpty())
		{
			insertItems(childs);
		}
	}

	/**
	 * Removes every parent with this name before inserting. If the insert fails, the deleted rows
	 * come back with the rollback.
	 */
	@Transaction
	public void replaceAll(Parent2 parent,ArrayList childList) {
		deleteByName(parent.name);
		insertAll(parent, childList);
	}
	/**
	 * Replaces all chapter rows of the parent: first deletes every row with its id, then inserts
	 * the current list. Chapters missing from that list are gone afterwards.
	 */
	@Transaction
	public void updateWithChildren(Parent2 parent2)
	{
		updateParent(parent2);
		deleteChildrenByParentId(parent2.id);
		insertChildren(parent2.getChildren());
	}

	@Query("DELETE FROM Session_Chapter WHERE parent_id = :parentId")
	protected abstract void deleteChildrenByParentId(UUID parentId);

	@Delete
	public abstract void deleteParent(Parent2 parent2);

	@Query("DELETE FROM Session_Parent WHERE name = :name")
	public abstract void deleteByName(String name);

	@Query("DELETE FROM Session_Parent WHERE id = :id")
	public abstract void deleteById(UUID id);

	@Insert
	public abstract void insertChildren(ArrayList child);

	@Insert
	public abstract void insertItem(Session s);

	@Insert
	public abstract void insertItems(ArrayList childs);
	@Insert
	public abstract void insertParent(Parent2 parent);

	/**
	 * Newest lastModifiedDate comes first.
	 */
	@Query("SELECT * FROM Session ORDER BY lastModifiedDate DESC")
	public abstract ArrayList getAll();

	@Transaction
	@Query("SELECT * FROM Session ORDER BY lastModifiedDate DESC")
	public abstract io.reactivex.rxjava3.core.Single observeAllMaybe();

	/**
	 * Unlike observeAllMaybe, this method orders by date_added.
	 */
	@Transaction
	@Query("SELECT * FROM Session ORDER BY date_added DESC")
	public abstract io.reactivex.rxjava3.core.Flowable observeAllList();

	@Query("SELECT * FROM Session_Chapter WHERE parent_id = :parentId")
	public abstract ArrayList findChildren(UUID parentId);

	@Query("SELECT * FROM Session_Parent WHERE id = :id")
	public abstract Parent2 findById(UUID id);

	@Query("SELECT * FROM Session_Parent WHERE id = :id")
	public abstract io.reactivex.rxjava3.core.Single observeById(UUID id);

	@Update
	public abstract void updateParent(Parent2 parent2);

	@Update
	public abstract int updateChild(Child child);

	/**
	 * Returns one Child. When no row matches, the result is null.
	 */
	@Query("SELECT * FROM Session_Chapter WHERE parent_state = :state AND parent_id = :parentId")
	public abstract Child findByStateAndId(int state, UUID parentId);

	/**
	 * Only rows whose selected column equals 1 are returned.
	 */
	@Query("SELECT * FROM Session_Chapter WHERE selected = 1 AND parent_id = :parentId")
	public abstract ArrayList findItems(UUID parentId);
}
