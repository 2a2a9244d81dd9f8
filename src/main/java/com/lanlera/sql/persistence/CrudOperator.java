/*
 * Maps entities to rows of one table by reflection: writes turn each non-public declared field
 * into a same-named string column, and reads create one entity per cursor row and refill those
 * fields from strings. Subclasses supply the table name and fix the type argument, which get and
 * query read back from the generic superclass; update and delete match an id column.
 */
package com.lanlera.sql.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class CrudOperator<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected SQLiteDatabase database;

	protected String tableName;

	public CrudOperator(SQLiteDatabase database, String tableName) {
		this.database = database;
		this.tableName = tableName;
	}

	public void execSQL(String sql) {
		database.execSQL(sql);
	}

	public void execSQL(String sql, String[] bindArgs) {
		database.execSQL(sql, bindArgs);
	}

	public void insert(T t){
		try {
			ContentValues cw = EntityToContentValues(t.getClass(), t);
			database.insert(tableName, null, cw);
		} catch (IllegalAccessException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Values are written as given; the string id is bound to the id column, and when no row
	 * matches, the table is left unchanged.
	 */
	public void update(String id, ContentValues values){
		database.update(tableName, values, "id = ?", new String[] { id });
	}

	public void delete(String id) {
		database.delete(tableName, "id = ?", new String[] { id });
	}

	@SuppressWarnings("unchecked")
	public T get(String id) throws IllegalAccessException,
			IllegalArgumentException, InstantiationException {
		// The cast needs this object's class to extend CrudOperator with a concrete type argument,
		// as each operator class does; otherwise it throws ClassCastException.
		ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
		Cursor result = database.query(tableName, null, "id = ?", new String[] { id }, null, null, null, null);

		List<T> list = CursorToEntity(result, (Class<T>) pt.getActualTypeArguments()[0]);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public List<T> query(String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit)
			throws IllegalAccessException, IllegalArgumentException,
			InstantiationException {
		ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
		Cursor result = database.query(tableName, null, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		return CursorToEntity(result, (Class<T>) pt.getActualTypeArguments()[0]);
	}

	public ContentValues EntityToContentValues(Class<?> class1, Object t)
			throws IllegalAccessException, IllegalArgumentException {
		ContentValues values = new ContentValues();
		Field[] fields = class1.getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			// Public fields are skipped, so only private, protected and package-level fields
			// become columns.
			if (!Modifier.isPublic(field.getModifiers())) {
				Object res = field.get(t);
				// A null field is stored as an empty string, not SQL NULL, and other values as
				// their toString text, e.g. Integer 5 becomes 5.
				values.put(field.getName(), res == null ? "" : res.toString());
			}
		}
		return values;
	}

	@SuppressWarnings("unchecked")
	public List<T> CursorToEntity(Cursor cursor, Class<?> class1)
			throws IllegalAccessException, IllegalArgumentException,
			InstantiationException {
		List<T> list = new ArrayList<T>();
		if (cursor != null) {
			Object object = null;
			Field[] fields = class1.getDeclaredFields();
			while (cursor.moveToNext()) {
				// newInstance needs an accessible no-argument constructor, else
				// InstantiationException or IllegalAccessException reaches the caller.
				object = class1.newInstance();
				for (Field field : fields) {
					field.setAccessible(true);
					if (!Modifier.isPublic(field.getModifiers())) {
						// Each field receives the column text, so every non-public field must be
						// String-typed; other types make field.set throw IllegalArgumentException.
						field.set(object, cursor.getString(cursor
								.getColumnIndex(field.getName())));
					}
				}
				list.add((T) object);
			}
			cursor.close();
			return list;
		}
		return null;
	}

}
