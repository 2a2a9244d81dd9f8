package com.lanlera.sql.entity;

/**
 * Rows of BAS_C_MAP_MARKPOINT. CrudOperator maps every non-public field to the column of the
 * same name, as text, so this class holds exactly the table's columns, all String, and no
 * other non-public field.
 * A point marked on a trace; a finished trace counts them.
 */
public class BasCMapMarkpoint {

	private String id;
	private String placemark_id;
}
