package com.lanlera.sql.entity;

import java.util.UUID;

/**
 * Rows of BAS_C_MAP_COORDINATES. CrudOperator maps every non-public field to the column of the
 * same name, as text, so this class holds exactly the table's columns, all String, and no
 * other non-public field.
 * One row per fix of a trace, in the order of sort.
 */
public class BasCMapCoordinates {

	private String id;
	private String placemark_id;
	private String sort;
	private String lnt;
	private String lat;
	private String lnt_gps;
	private String lat_gps;
	private String lng_baidu;
	private String lat_baidu;
	private String altitude;
	private String speed;
	private String time;
	private String loctime;
	private String distance_start;

	/** Gives a new point its own id before it is inserted. */
	public void preInsert() {
		this.id = UUID.randomUUID().toString();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlacemark_id() {
		return placemark_id;
	}

	public void setPlacemark_id(String placemark_id) {
		this.placemark_id = placemark_id;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getLnt() {
		return lnt;
	}

	public void setLnt(String lnt) {
		this.lnt = lnt;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLnt_gps() {
		return lnt_gps;
	}

	public void setLnt_gps(String lnt_gps) {
		this.lnt_gps = lnt_gps;
	}

	public String getLat_gps() {
		return lat_gps;
	}

	public void setLat_gps(String lat_gps) {
		this.lat_gps = lat_gps;
	}

	public String getLng_baidu() {
		return lng_baidu;
	}

	public void setLng_baidu(String lng_baidu) {
		this.lng_baidu = lng_baidu;
	}

	public String getLat_baidu() {
		return lat_baidu;
	}

	public void setLat_baidu(String lat_baidu) {
		this.lat_baidu = lat_baidu;
	}

	public String getAltitude() {
		return altitude;
	}

	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLoctime() {
		return loctime;
	}

	public void setLoctime(String loctime) {
		this.loctime = loctime;
	}

	public String getDistance_start() {
		return distance_start;
	}

	public void setDistance_start(String distance_start) {
		this.distance_start = distance_start;
	}
}
