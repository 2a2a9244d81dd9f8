package com.lanlera.saveuser;

import java.io.Serializable;

/**
 * The server the page chose, written whole into the serverinfo file by serialization
 * (SaveUserInfo) and read back by SettingUtils.getServerInfo; keep serialVersionUID at 1 so saved
 * files still read back.
 */
public class Server implements Serializable {
	private static final long serialVersionUID = 1L;
	private String serverUrl;
	private String serverName;

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

}
