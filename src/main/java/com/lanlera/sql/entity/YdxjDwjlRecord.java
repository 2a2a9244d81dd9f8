package com.lanlera.sql.entity;

/**
 * Rows of ydxj_dwjl_record. CrudOperator maps every non-public field to the column of the
 * same name, as text, so this class holds exactly the table's columns, all String, and no
 * other non-public field.
 */
public class YdxjDwjlRecord {

	private String id;
}
