/*
 * Binds the reflective CRUD base to table last_location_info, with LastLocationInfo fixed as the
 * row type that get and query instantiate.
 */
package com.lanlera.sql.operator;

import android.database.sqlite.SQLiteDatabase;

import com.lanlera.sql.entity.LastLocationInfo;
import com.lanlera.sql.persistence.CrudOperator;

public class LastLocationInfoOperator extends CrudOperator<LastLocationInfo> {

	private static final long serialVersionUID = -5328159957001668396L;
	
	public LastLocationInfoOperator(SQLiteDatabase database){
		super(database,"last_location_info");
	}

}
