/*
 * Serializable bean of five String fields that SaveUserInfo fills from plugin arguments and writes
 * to the userinfo file with Java object serialization.
 */
package com.lanlera.saveuser;

import java.io.Serializable;

public class User implements Serializable {
	/**
	 * Kept fixed so compatible class edits can still read files written earlier; changing it makes
	 * those files fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String empName;
	private String vpnPassword;
	private String userid;
	private String groupid;
	private String vpnAddress;

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getVpnPassword() {
		return vpnPassword;
	}

	public void setVpnPassword(String vpnPassword) {
		this.vpnPassword = vpnPassword;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getVpnAddress() {
		return vpnAddress;
	}

	public void setVpnAddress(String vpnAddress) {
		this.vpnAddress = vpnAddress;
	}

}
