/*
 * A plain holder for one row of last_location_info. Every column is kept as text exactly as it was
 * set, with no parsing, checking or conversion, so any number or time reaches the table only in
 * the form the caller formatted it. The no-argument constructor and the setters build a full row
 * field by field, while the id constructor gives an object that carries only the row's key.
 */
package com.lanlera.sql.entity;

/**
 * Rows of last_location_info. CrudOperator maps every non-public field to the column of the
 * same name, as text, so this class holds exactly the table's columns, all String, and no
 * other non-public field.
 * The single row with id "1" holds the last GPS fix.
 */
public class LastLocationInfo {

	/**
	 * Each field stays null until it is set, and a getter returns exactly what its setter stored.
	 */
	private String id;
	/**
	 * Three pairs of fields share this naming pattern. Each field is set on its own, and nothing
	 * here keeps the two halves of a pair in step.
	 */
	private String gpsjd;
	private String gpswd;
	private String baidujd;
	private String baiduwd;
	private String googlejd;
	private String googlewd;
	private String altitude;
	private String speed;
	private String updatetime;
	private String loctime;
	private String direction;
	private String signal;

	/**
	 * Every field starts null; the setters fill the row one column at a time.
	 */
	public LastLocationInfo() {
	}

	/**
	 * Sets only the id and leaves every other column null, e.g. new LastLocationInfo("1") names
	 * the single row and holds no values.
	 */
	public LastLocationInfo(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGpsjd() {
		return gpsjd;
	}

	public void setGpsjd(String gpsjd) {
		this.gpsjd = gpsjd;
	}

	public String getGpswd() {
		return gpswd;
	}

	public void setGpswd(String gpswd) {
		this.gpswd = gpswd;
	}

	public String getBaidujd() {
		return baidujd;
	}

	public void setBaidujd(String baidujd) {
		this.baidujd = baidujd;
	}

	public String getBaiduwd() {
		return baiduwd;
	}

	public void setBaiduwd(String baiduwd) {
		this.baiduwd = baiduwd;
	}

	public String getGooglejd() {
		return googlejd;
	}

	public void setGooglejd(String googlejd) {
		this.googlejd = googlejd;
	}

	public String getGooglewd() {
		return googlewd;
	}

	public void setGooglewd(String googlewd) {
		this.googlewd = googlewd;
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

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getLoctime() {
		return loctime;
	}

	public void setLoctime(String loctime) {
		this.loctime = loctime;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getSignal() {
		return signal;
	}

	public void setSignal(String signal) {
		this.signal = signal;
	}
}
