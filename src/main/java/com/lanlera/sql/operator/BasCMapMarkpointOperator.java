/*
 * Binds the reflective CRUD base to table BAS_C_MAP_MARKPOINT, with BasCMapMarkpoint fixed as the
 * row type that get and query instantiate.
 */
package com.lanlera.sql.operator;

import android.database.sqlite.SQLiteDatabase;

import com.lanlera.sql.entity.BasCMapMarkpoint;
import com.lanlera.sql.persistence.CrudOperator;

public class BasCMapMarkpointOperator  extends CrudOperator<BasCMapMarkpoint>{

	private static final long serialVersionUID = -5926992575997938949L;
	
	public BasCMapMarkpointOperator(SQLiteDatabase database){
		super(database,"BAS_C_MAP_MARKPOINT");
	}
}
