/*
 * Binds the reflective CRUD base to table BAS_C_MAP_COORDINATES, with BasCMapCoordinates fixed as
 * the row type that get and query instantiate.
 */
package com.lanlera.sql.operator;

import android.database.sqlite.SQLiteDatabase;

import com.lanlera.sql.entity.BasCMapCoordinates;
import com.lanlera.sql.persistence.CrudOperator;

public class BasCMapCoordinatesOperator extends CrudOperator<BasCMapCoordinates> {
	
	private static final long serialVersionUID = 3019575162032943570L;
	
	public BasCMapCoordinatesOperator(SQLiteDatabase database){
		super(database,"BAS_C_MAP_COORDINATES");
	}
}
