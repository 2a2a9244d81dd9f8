/*
 * Binds the reflective CRUD base to table ydxj_dwjl_record, with YdxjDwjlRecord fixed as the row
 * type that get and query build.
 */
package com.lanlera.sql.operator;

import android.database.sqlite.SQLiteDatabase;

import com.lanlera.sql.entity.YdxjDwjlRecord;
import com.lanlera.sql.persistence.CrudOperator;

public class YdxjDwjlRecordOperator extends CrudOperator<YdxjDwjlRecord> {
	
	private static final long serialVersionUID = 3019575162032943570L;
	
	public YdxjDwjlRecordOperator(SQLiteDatabase database){
		super(database,"ydxj_dwjl_record");
	}
}
