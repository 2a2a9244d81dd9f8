package com.lanlera.sql.entity;

/**
 * Rows of BAS_C_MAP_PLACEMARK. CrudOperator maps every non-public field to the column of the
 * same name, as text, so this class holds exactly the table's columns, all String, and no
 * other non-public field.
 * One row per recorded trace; status "1" while recording, "0" once finished.
 */
public class BasCMapPlacemark {

	private String id;
	private String name;
	private String status;
	private String start_time;
	private String end_time;
	private String start_addr;
	private String end_addr;
	private String long_time;
	private String public_flag;
	private String point_nums;
	private String distance_all;
	private String kilometres;
	private String avg_speed;
	private String max_speed;
	private String max_altitude;
	private String min_altitude;
	private String avg_altitude;
	private String total_climb;
	private String total_decline;
	private String track_num;
	private String mark_num;
	private String describe;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getDistance_all() {
		return distance_all;
	}

	public void setDistance_all(String distance_all) {
		this.distance_all = distance_all;
	}
}
