/*
 * Binds the reflective CRUD base to BAS_C_MAP_PLACEMARK rows; the services query it for status 1
 * rows before starting tracing.
 */
package com.lanlera.sql.operator;

import android.database.sqlite.SQLiteDatabase;

import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.persistence.CrudOperator;

public class BasCMapPlacemarkOperator  extends CrudOperator<BasCMapPlacemark>{

	private static final long serialVersionUID = -6507756020638979819L;
	
	public BasCMapPlacemarkOperator(SQLiteDatabase database){
		super(database,"BAS_C_MAP_PLACEMARK");
	}
}
