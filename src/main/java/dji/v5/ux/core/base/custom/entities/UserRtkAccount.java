/*
 * A plain holder for one network RTK login: account, password, host, port and mount point, all as
 * strings and readable only through getters.
 */
package dji.v5.ux.core.base.custom.entities;

/**
 * A network RTK account as stored (as JSON) per RTK server type.
 */
public class UserRtkAccount {
    private String account;
    private String pwd;
    private String host;
    private String port;
    private String mountPoint;

    /**
     * Leaves every field null.
     */
    public UserRtkAccount() {
    }

    public UserRtkAccount(String account, String pwd, String host, String port, String mountPoint) {
        this.account = account;
        this.pwd = pwd;
        this.host = host;
        this.port = port;
        this.mountPoint = mountPoint;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }

    public String getHost() {
        return host;
    }

    /**
     * The port is kept as text, so nothing here checks that it is a number.
     */
    public String getPort() {
        return port;
    }

    public String getMountPoint() {
        return mountPoint;
    }
}
